/*
 * Serves as the initializer for ProfileChooseFragment's lazy view model. When invoked, it gets the
 * store from ownerProducer, the fragment's default creation extras and the fragment's Koin scope.
 * It then asks Koin to resolve a ProfileViewModel within that store.
 */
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
public final class ProfileViewModelLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    /**
     * Declared as a plain Function0, but the constructor only accepts a FragmentOwnerProducer.
     */
    public final Function0 ownerProducer;

    @Override public final Object invoke() {
        final Fragment fragment = this.fragment;
        // The producer's result is cast to ViewModelStoreOwner. With FragmentOwnerProducer that
        // result is the fragment itself, so the model is kept in the fragment's own store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        // The store is checked only after the extras and the scope are fetched; a null store throws
        // here.
        ObjectUtils.checkNotNullExpressionValue("viewModelStore", viewModelStore);

        // The model class, store, extras and scope are passed in; the other arguments stay null.
        return GetViewModelKt.resolveViewModel(modelClass, viewModelStore, null, creationExtras, null, koinScope, null);
    }

    public ProfileViewModelLookup(Fragment fragment, FragmentOwnerProducer ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
