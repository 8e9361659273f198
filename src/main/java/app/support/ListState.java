/*
 * adapter and callback are plain public fields that stay null until set from outside; dismissItem
 * does nothing while callback is null.
 */
package app.support;

import java.util.ArrayList;

/** The entries of a menu shown as a list, with the adapter made for them on first use. */
public final class ListState {
    public final ArrayList<ListEntry> entries = new ArrayList<>();
    public ListAdapter adapter;
    public SelectionListener callback;

    /** Passes the closing of the menu on to the callback. */
    public final void dismissItem(PresenterRef menu, boolean closeAll) {
        if (this.callback != null) {
            this.callback.onDismissRequested(menu, closeAll);
        }
    }
}
