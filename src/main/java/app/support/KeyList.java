/*
 * ArrayList whose lookup and single-object removal answer false or -1 at once for any argument
 * that is not a KeyItem, including null, instead of searching.
 */
package app.support;

import java.util.ArrayList;

public final class KeyList extends ArrayList implements KeyCollection {
    @Override // java.util.ArrayList, java.util.List
    public final boolean contains(Object obj) {
        if (!(obj instanceof KeyItem)) {
            return false;
        }
        return super.contains((KeyItem) obj);
    }

    @Override // java.util.ArrayList, java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof KeyItem)) {
            return -1;
        }
        return super.indexOf((KeyItem) obj);
    }

    @Override // java.util.ArrayList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof KeyItem)) {
            return -1;
        }
        return super.lastIndexOf((KeyItem) obj);
    }

    @Override // java.util.ArrayList, java.util.List
    public final boolean remove(Object obj) {
        if (!(obj instanceof KeyItem)) {
            return false;
        }
        return super.remove((KeyItem) obj);
    }

    /**
     * The int is the initial capacity passed to ArrayList; the list starts empty.
     */
    public KeyList(int i) {
        super(i);
    }
}
