/*
 * Pairs a toolbar with the panel callback that fills its menu. getMenu returns the toolbar's own
 * menu, so items added through it appear on the toolbar.
 */
package app.support;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/** A toolbar standing in as the action bar: its menu is filled by the window's panel callback. */
public final class ToolbarMenuHost {
    public final Toolbar toolbar;
    public final PanelCallback windowCallback;

    public ToolbarMenuHost(Toolbar toolbar, PanelCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return this.toolbar.getMenu();
    }
}
