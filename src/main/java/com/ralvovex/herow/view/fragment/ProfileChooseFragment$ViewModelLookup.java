package com.ralvovex.herow.view.fragment;

import common.CommonCallbacks;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import util.ObjectUtils;

import creation.CreationExtras;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function0;

import viewmodelfactory.ProviderFactory;
import viewmodelfactory.ViewModelFactory;

import viewmodels.ViewModelResolver;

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
        ProviderFactory defaultFactory = fragment.ZwALnkhoizqMdfPJZyXN();
        CreationExtras defaultExtras = CommonCallbacks.creationExtrasOf(fragment);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        // The store is checked only after the factory and extras are fetched; a null store throws
        // here.
        ObjectUtils.checkNotNullExpressionValue("viewModelStore", viewModelStore);

        return ViewModelResolver.resolve(orCreateKotlinClass, viewModelStore, (ViewModelFactory) defaultFactory, defaultExtras);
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
