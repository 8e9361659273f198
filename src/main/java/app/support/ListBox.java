/*
 * Holds items through WeakReferences so it never keeps them alive; dead references are pruned only
 * during collectItems.
 */
package app.support;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/** Weakly held items; items that were collected drop out when they are next read. */
public final class ListBox {
    public final ArrayList<WeakReference<Object>> items;

    public ListBox(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    /** Adds the items that are still alive to out. */
    public void collectItems(ArrayList out) {
        // An explicit Iterator lets entries be removed mid-loop without a
        // ConcurrentModificationException.
        Iterator<WeakReference<Object>> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next().get();
            if (item == null) {
                // The survivors keep their order in out.
                iterator.remove();
            } else {
                out.add(item);
            }
        }
    }
}
