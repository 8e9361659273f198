/*
 * Callers pair stopDispatchingItemsChanged with startDispatchingItemsChanged around a batch of
 * item changes.
 */
package app.support;

import android.view.Menu;

/** A menu that can hold back its change notices while it is rebuilt. */
public interface MenuModel extends Menu {
    void stopDispatchingItemsChanged();

    void startDispatchingItemsChanged();
}
