package com.ralvovex.herow.view.fragment;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
public final class ProfileChooseFragment$FragmentOwnerProducer extends Lambda implements Function0 {

    public final Fragment val$fragment;

    /**
     * Returning the fragment scopes the view model to this fragment, not to its activity.
     */
    @Override public final Object invoke() {
        return val$fragment;
    }

    public ProfileChooseFragment$FragmentOwnerProducer(Fragment fragment) {
        super(0);
        val$fragment = fragment;
    }
}
