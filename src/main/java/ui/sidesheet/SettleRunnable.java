/*
 * Deferred task that moves a side sheet toward a stored target state when run, and does nothing if
 * the sheet's view is no longer held.
 */
package ui.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {

    public final int targetState;
    public final SideSheetBehavior sideSheet;

    public SettleRunnable(SideSheetBehavior sideSheet, int targetState) {
        this.sideSheet = sideSheet;
        this.targetState = targetState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SideSheetBehavior sideSheet = this.sideSheet;
        int i = this.targetState;
        // viewRef.get() can return null once the view is gone, in which case the settle is
        // skipped.
        View view = (View) sideSheet.viewRef.get();
        if (view != null) {
            sideSheet.startSettling(view, i, false);
        }
    }
}
