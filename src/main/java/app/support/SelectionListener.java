/*
 * Both hooks receive the menu, and the dismissal hook also gets a closeAll flag.
 */
package app.support;

/** Callback of a menu shown in a dialog. */
public interface SelectionListener {
    boolean onBeforeSelect(MenuItemData menu);

    void onDismissRequested(MenuItemData menu, boolean closeAll);
}
