/*
 * Callback contract with one hook for the sheet opening and one for it closing.
 */
package ui.sidesheet;

public interface SheetListener {
    public abstract void onOpened();

    public abstract void onClosed();
}
