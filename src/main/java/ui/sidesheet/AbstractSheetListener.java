/*
 * Empty abstract base that implements SheetListener and leaves both callbacks to subclasses.
 */
package ui.sidesheet;

public abstract class AbstractSheetListener implements SheetListener {
}
