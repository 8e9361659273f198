/*
 * Connects an AlertDialog that shows a list to a presenter. A list click passes the matching
 * adapter entry to the presenter, and dismissing the dialog tells the list state to release the
 * presenter. A menu or back press closes the menu only when both its down and up reach the
 * handler. The dialog, listState and presenter fields are set from outside before callbacks
 * arrive.
 */
package app.support;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public final class DialogEventHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, SelectionListener {
    public AlertDialog dialog;
    public ListState listState;
    public PresenterRef presenter;

    @Override
    public final boolean onBeforeSelect(MenuItemData menuItemData) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ListState state = this.listState;
        PresenterRef presenterRef = this.presenter;
        // The adapter is created on first use and stored on the shared list state, so later clicks
        // reuse it; which is the clicked row's index into it.
        if (state.adapter == null) {
            state.adapter = new ListAdapter(state);
        }
        ListEntry item = state.adapter.getItem(which);
        presenterRef.select(item, null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.listState.dismissItem(this.presenter, true);
    }

    @Override
    public final void onDismissRequested(MenuItemData menuItemData, boolean closeAll) {
        DialogInterface dialogHost;
        boolean shouldDismiss;
        if (closeAll) {
            shouldDismiss = true;
        } else if (menuItemData == this.presenter) {
            shouldDismiss = true;
        } else {
            shouldDismiss = false;
        }
        if (shouldDismiss && (dialogHost = this.dialog) != null) {
            dialogHost.dismiss();
        }
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        View view;
        KeyEvent.DispatcherState upDispatcherState;
        KeyEvent.DispatcherState downDispatcherState;
        MenuItemData menuItemData = this.presenter;
        // Keys other than menu (82) and back (4) go straight to the presenter's shortcut handling.
        if (keyCode != 82 && keyCode != 4) {
            return menuItemData.performShortcut(keyCode, keyEvent, 0);
        }
        // A first key-down with no repeat starts tracking through the decor view's dispatcher
        // state and is consumed, so the matching up can be recognised.
        if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (!(window == null || (view = window.getDecorView()) == null || (downDispatcherState = view.getKeyDispatcherState()) == null)) {
                downDispatcherState.startTracking(keyEvent, this);
                return true;
            }
        } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
            Window releaseWindow = this.dialog.getWindow();
            if (!(releaseWindow == null || (view = releaseWindow.getDecorView()) == null || (upDispatcherState = view.getKeyDispatcherState()) == null)) {
                // An up that was not tracked falls back to shortcut handling; a tracked one
                // cancels the menu and closes the dialog.
                if (!upDispatcherState.isTracking(keyEvent)) {
                    return menuItemData.performShortcut(keyCode, keyEvent, 0);
                }
                menuItemData.cancel(true);
                dialogInterface.dismiss();
                return true;
            }
        }
        return menuItemData.performShortcut(keyCode, keyEvent, 0);
    }
}
