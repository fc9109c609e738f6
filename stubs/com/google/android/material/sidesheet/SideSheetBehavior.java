package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's side sheet behavior (Material's resources don't build with aapt 1): a
 * sheet on the right edge of its parent, expanded at parentWidth - childWidth, hidden at parentWidth.
 * Settling moves the sheet view there at once.
 */
public class SideSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> viewRef;
    public int parentWidth;
    public int childWidth;
    public int state = STATE_HIDDEN;

    public void startSettling(View child, int state, boolean isReleasingView) {
        int left = state == STATE_EXPANDED ? parentWidth - childWidth : parentWidth;
        child.offsetLeftAndRight(left - child.getLeft());
        this.state = state;
    }
}
