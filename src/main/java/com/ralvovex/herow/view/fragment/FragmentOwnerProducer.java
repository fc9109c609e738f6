package com.ralvovex.herow.view.fragment;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
public final class FragmentOwnerProducer extends Lambda implements Function0 {

    public final Fragment fragment;

    /**
     * Returning the fragment scopes the view model to this fragment, not to its activity.
     */
    @Override public final Object invoke() {
        return fragment;
    }

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
