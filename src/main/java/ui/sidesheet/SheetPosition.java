/*
 * Empty abstract base for sheet position helpers such as SheetOffset.
 */
package ui.sidesheet;

public abstract class SheetPosition {
}
