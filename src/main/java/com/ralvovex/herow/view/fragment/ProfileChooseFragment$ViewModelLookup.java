package com.ralvovex.herow.view.fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import util.ObjectUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function0;


/**
 * Resolves the profile view model from the owner's view model store.
 */
public final class ProfileChooseFragment$ViewModelLookup extends Lambda implements Function0 {

    public final Fragment val$fragment;

    public final Function0 val$ownerProducer;

    @Override public final Object invoke() {
        final Fragment fragment = this.val$fragment;
        // Whatever the producer returns must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.val$ownerProducer.invoke()).getViewModelStore();
        CreationExtras defaultFactory = fragment.getDefaultViewModelCreationExtras();
        Scope defaultExtras = AndroidKoinScopeExtKt.getKoinScope(fragment);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        // The store is checked only after the factory and extras are fetched; a null store throws
        // here.
        ObjectUtils.checkNotNullExpressionValue("viewModelStore", viewModelStore);

        return GetViewModelKt.resolveViewModel(orCreateKotlinClass, viewModelStore, null, defaultFactory, null, defaultExtras, null);
    }

    /**
     * Any producer could fill the field, but this constructor accepts only FragmentOwnerProducer.
     */
    public ProfileChooseFragment$ViewModelLookup(Fragment fragment, ProfileChooseFragment$FragmentOwnerProducer ownerProducer) {
        super(0);
        this.val$fragment = fragment;
        this.val$ownerProducer = ownerProducer;
    }
}
