/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each changed value
 * straight to that function. Equality and hash code both depend only on the wrapped function, so
 * two observers that wrap equal functions count as equal.
 */
package com.ralvovex.herow.view.fragment;

import kotlin.jvm.internal.FunctionAdapter;
import util.ObjectUtils;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import quiz.view.QuestionListUpdater;

/**
 * Observer that forwards every change to the wrapped list updater.
 */
public final class ProfileListObserver implements Observer, FunctionAdapter {

    public final Function1 listUpdater;

    @Override
    public final void onChanged(Object value) {
        this.listUpdater.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.listUpdater;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any Observer that is also a FunctionAdapter can be equal, not only this class. It only
        // needs an equal delegate.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = ObjectUtils.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // This uses the same delegate as equals, so equal observers get equal hash codes.
        return this.getFunctionDelegate().hashCode();
    }

    public ProfileListObserver(QuestionListUpdater listUpdater) {
        super();
        this.listUpdater = listUpdater;
    }
}
