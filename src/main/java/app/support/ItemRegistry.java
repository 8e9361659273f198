/*
 * Every method locks the registry; snapshot returns a copy that later adds and removes do not
 * affect.
 */
package app.support;

import java.util.ArrayList;

/** Items registered with it, read as a snapshot. */
public final class ItemRegistry {
    private final ArrayList<Object> items = new ArrayList<>();

    public synchronized void add(Object item) {
        this.items.add(item);
    }

    public synchronized void remove(Object item) {
        // When an item was added twice, only the first equal entry is removed.
        this.items.remove(item);
    }

    public synchronized ArrayList<Object> snapshot() {
        return new ArrayList<>(this.items);
    }
}
