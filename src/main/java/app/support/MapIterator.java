/*
 * Walks an ArrayMapImpl over a copy of its node list, taken when the iterator is made, and
 * compares the map's modCount with the count it last saw. A removal made through remove keeps the
 * two counts in step, while any other change to the map makes the next call to next throw
 * ConcurrentModificationException.
 */
package app.support;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an ArrayMapImpl in insertion order: kind 0 yields its entries, any other its keys. */
public final class MapIterator implements Iterator {
    public final ArrayMapImpl map;
    public final int kind;
    public final Iterator<MapNode> nodes;
    public MapNode lastReturned;
    public int expectedModCount;

    public MapIterator(ArrayMapImpl map, int kind) {
        this.map = map;
        this.kind = kind;
        // a snapshot, so that remove() can write through to the map
        this.nodes = new ArrayList<>(map.nodes.values()).iterator();
        this.expectedModCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        // Only asks the copy and skips the modCount check, so after an outside change hasNext can
        // report true and next then throw.
        return this.nodes.hasNext();
    }

    @Override
    public Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.nodes.hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.nodes.next();
        return this.kind == 0 ? this.lastReturned : this.lastReturned.key;
    }

    @Override
    public void remove() {
        // Calling remove before next, or twice in a row, throws, because lastReturned is cleared
        // after each removal.
        if (this.lastReturned == null) {
            throw new IllegalStateException();
        }
        this.map.removeNode(this.lastReturned, true);
        this.lastReturned = null;
        // Takes the map's new count so that this iterator's own removal does not trip the check in
        // next.
        this.expectedModCount = this.map.modCount;
    }
}
