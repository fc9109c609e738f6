/*
 * Resolves a ProfileDaoViewModel through Koin when invoked as a lazy initializer. The view model
 * store comes from the provider function, while the creation extras and the Koin scope come from
 * the fragment. All of these are passed to resolveViewModel.
 */
package com.ralvovex.herow.view.fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import util.ObjectUtils;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;


import app.profile.ProfileDaoViewModel;


public final class ProfileDaoViewModelLookup extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Function0 fragmentProvider;

   public ProfileDaoViewModelLookup(Fragment fragment, FragmentProvider fragmentProvider) {
      super(0);
      this.fragment = fragment;
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public final Object invoke() {
      Fragment owner = this.fragment;
      // The provider's result is cast to ViewModelStoreOwner, so it must return one;
      // FragmentProvider returns the fragment.
      ViewModelStore store = ((ViewModelStoreOwner)this.fragmentProvider.invoke()).getViewModelStore();
      CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
      Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(owner);
      KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileDaoViewModel.class);
      ObjectUtils.checkNotNullExpressionValue("viewModelStore", store);
      // Resolving against the fragment's own store ties the view model's lifetime to that store.
      return GetViewModelKt.resolveViewModel(modelClass, store, null, creationExtras, null, koinScope, null);
   }
}
