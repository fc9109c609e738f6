/*
 * Shows a list of profiles with a create button. onCreateView inflates the layout, checks that
 * four child views exist and keeps the button and the list in binding; onViewCreated runs after it
 * and relies on that binding. The view model is resolved once through viewModelLazy. Its DAO
 * profile stream is read on an I/O thread and delivered on the main thread to a
 * ProfileListConsumer built on the view model. The view model's profileList LiveData then feeds
 * the list adapter through ProfileListObserver and QuestionListUpdater.
 */
package com.ralvovex.herow.view.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;

import util.ObjectUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ProfileAdapter;

import app.profile.ProfileListConsumer;
import app.profile.ProfileViewModel;
import app.ui.ChooseClickListener;

import com.ralvovex.herow.R;

import java.util.Objects;

import databinding.ProfileChooseBinding;

import quiz.view.ProfileChooseNavigator;
import quiz.view.QuestionListUpdater;

import androidx.viewbinding.ViewBindings;

public final class ProfileChooseFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * The view model is resolved on the first getValue, which happens in onViewCreated. Later
     * reads return the same cached instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ProfileViewModelLookup(this, new FragmentOwnerProducer(this)));
    /**
     * Set in onCreateView. onViewCreated reads its list and button, so it needs onCreateView to
     * have returned normally.
     */
    public ProfileChooseBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ObjectUtils.checkNotNullParameter("inflater", inflater);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The inflater argument is only null-checked; the fragment's own inflater is used instead.
        // Because no parent is given, no layout params are taken from the container.
        View view = layoutInflater.inflate(R.layout.fragment_profile_choose, null, false);
        // id of the first required child view that could not be found
        int missingId = R.id.button_create;
        TextView buttonCreate = ViewBindings.findChildViewById(view, R.id.button_create);
        // Each step first sets missingId to the id it is about to check, so whichever lookup fails
        // leaves its own id for the error.
        if (buttonCreate != null) {
            missingId = R.id.recycle_profiles;
            RecyclerView recycleProfiles = ViewBindings.findChildViewById(view, R.id.recycle_profiles);
            if (recycleProfiles != null) {
                missingId = R.id.text_choose;
                // text_choose and text_welcome only have to exist; the binding keeps just the
                // button and the list.
                if (ViewBindings.findChildViewById(view, R.id.text_choose) != null) {
                    missingId = R.id.text_welcome;
                    if (ViewBindings.findChildViewById(view, R.id.text_welcome) != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ProfileChooseBinding(root, buttonCreate, recycleProfiles);
                        ObjectUtils.checkNotNullExpressionValue("binding.root", root);
                        return root;
                    }
                }
            }
        }
        // Example: if the button is found but recycle_profiles is not, missingId is still
        // R.id.recycle_profiles, and the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ObjectUtils.checkNotNullParameter("view", view);

        // load the profiles in the background and deliver them on the main thread
        ProfileViewModel viewModel = (ProfileViewModel) viewModelLazy.getValue();
        Flowable profiles = viewModel.profileDao.loadProfiles();
        Scheduler backgroundScheduler = Schedulers.io();
        Objects.requireNonNull(backgroundScheduler, "scheduler is null");
        // subscribeOn moves the DAO query off the calling thread onto the I/O pool.
        Flowable subscribed = profiles.subscribeOn(backgroundScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // observeOn makes the consumer, which receives the profile lists, run on the main thread.
        Flowable observed = subscribed.observeOn(mainScheduler);
        ProfileListConsumer consumer = new ProfileListConsumer<>(viewModel);
        Consumer onError = Functions.ON_ERROR_MISSING;
        // RequestMax requests an unbounded number of items on subscribe, so every emission is
        // delivered. Errors go to the ON_ERROR_MISSING handler, and completion does nothing.
        LambdaSubscriber observer = new LambdaSubscriber<>(consumer, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        observed.subscribe(observer);
        // The subscriber is also a Disposable, and it is handed to the view model here.
        viewModel.addDisposable(observer);

        ProfileChooseNavigator navigator = new ProfileChooseNavigator(this);
        ProfileAdapter adapter = new ProfileAdapter(navigator);

        RecyclerView recyclerView = binding.recycleProfiles;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        LiveData profileList = ((ProfileViewModel) viewModelLazy.getValue()).profileList;
        // This value is non-null only while the fragment has a view, which holds in onViewCreated.
        // Tying the observer to the view's lifecycle stops updates once the view is destroyed.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        QuestionListUpdater listUpdater = new QuestionListUpdater(adapter);
        // Each new profileList value goes through ProfileListObserver to a QuestionListUpdater
        // that holds the adapter.
        profileList.observe(lifecycleOwner, new ProfileListObserver(listUpdater));

        binding.buttonCreate.setOnClickListener(new ChooseClickListener(ChooseClickListener.TAKE_TEST, this));
    }

}
