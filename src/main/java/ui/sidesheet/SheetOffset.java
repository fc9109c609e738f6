/*
 * Computes how far a side sheet can slide within its parent, using the behavior's parent and child
 * widths.
 */
package ui.sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetOffset extends SheetPosition {

    public final SideSheetBehavior<? extends View> sheetBehavior;

    public final int getSlideRange() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheetBehavior;
        // For example, a parent of 1080 and a child of 400 give 680; a child wider than its parent
        // gives 0, never a negative range.
        return Math.max(0, sideSheetBehavior.parentWidth - sideSheetBehavior.childWidth);
    }

    public SheetOffset(@NonNull SideSheetBehavior<? extends View> sheet) {
        this.sheetBehavior = sheet;
    }
}
