/*
 * Builds the profile creation screen and wires its buttons. onCreateView inflates the layout,
 * checks that the back button, create button and nickname field exist, and stores them in a
 * ProfileBinding. onViewCreated then attaches click handlers through that binding, so it depends
 * on onCreateView having run first. The view model is resolved lazily by
 * ProfileDaoViewModelLookup, with this fragment serving as its own store owner.
 */
package com.ralvovex.herow.view.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.FragmentClickListener;

import util.ObjectUtils;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import databinding.ProfileBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ralvovex.herow.R;

public final class ProfileCreationFragment extends Fragment {
   public static final int STABILITY = 0;
   public ProfileBinding binding;
   public final Lazy viewModelLazy;

   public ProfileCreationFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // Only the lazy holder is created here; the Koin lookup runs on first access to its value,
      // after the fragment can supply its view model store.
      this.viewModelLazy = LazyKt.lazy(new ProfileDaoViewModelLookup(this, fragmentProvider));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ObjectUtils.checkNotNullParameter("view", view);
      // Without a stored binding, for example if onCreateView failed, neither branch attaches
      // handlers and the uninitialized-property path is taken instead.
      ProfileBinding currentBinding = this.binding;
      if (currentBinding != null) {
         // The create button gets a listener built from the CREATION_CONFIRM constant and this
         // fragment.
         currentBinding.buttonCreate.setOnClickListener(new FragmentClickListener(FragmentClickListener.CREATION_CONFIRM, this));
         currentBinding = this.binding;
         if (currentBinding != null) {
            // Back returns to the previous navigation destination by popping the back stack.
            currentBinding.buttonBack.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
         } else {
            ObjectUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         ObjectUtils.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ObjectUtils.checkNotNullParameter("inflater", inflater);
      // Reuse the fragment's cached layout inflater, creating it on first use.
      LayoutInflater layoutInflater = getLayoutInflater();
      // The layout is inflated with no parent and is not attached; the caller attaches the
      // returned root.
      View rootView = layoutInflater.inflate(R.layout.fragment_profile_creation, null, false);
      // Bind the required child views; the id of the first missing one is reported.
      int missingId = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, R.id.button_back);
      if (buttonBack != null) {
         missingId = R.id.button_create;
         TextView buttonCreate = ViewBindings.findChildViewById(rootView, R.id.button_create);
         if (buttonCreate != null) {
            missingId = R.id.edit_nick_name;
            EditText editNickName = ViewBindings.findChildViewById(rootView, R.id.edit_nick_name);
            if (editNickName != null) {
               ConstraintLayout root;
               // The root view is cast to ConstraintLayout, so the layout's top element must be of
               // that type.
               this.binding = new ProfileBinding(root = (ConstraintLayout) rootView, buttonBack, buttonCreate, editNickName);
               ObjectUtils.checkNotNullExpressionValue("binding.root", root);
               return root;
            }
         }
      }
      // missingId is updated before each lookup, so if edit_nick_name is absent the message names
      // that id rather than an earlier one.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
