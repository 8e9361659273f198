/*
 * Implementations take a key code with its event and flags, and a close request whose flag covers
 * all levels.
 */
package app.support;

import android.view.KeyEvent;

/** A menu that handles shortcut keys and can be closed. */
public interface MenuItemData {
    boolean performShortcut(int keyCode, KeyEvent event, int flags);

    void cancel(boolean closeAll);
}
