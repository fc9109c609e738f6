package com.ralvovex.herow.view.fragment;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

// Supplies the fragment itself as the view model store owner.
public final class FragmentProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // The same fragment is returned on every call. androidx fragments implement
      // ViewModelStoreOwner.
      return this.fragment;
   }
}
