/*
 * Keys map to MapNode objects held in a LinkedHashMap, so iteration follows insertion order. get,
 * put and remove reach values through the nodes. size and modCount are kept up to date on every
 * structural change for the MapEntryOrKeySet views that entrySet and keySet create.
 */
package app.support;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Insertion-ordered map of MapNode entries; the entry and key sets are MapEntryOrKeySet views
 * that write through to it.
 */
public final class ArrayMapImpl extends AbstractMap {
    public final LinkedHashMap<Object, MapNode> nodes = new LinkedHashMap<>();
    public int size;
    public int modCount;

    /** Finds the node of key, adding an empty one when create is set and there is none. */
    public MapNode findNode(Object key, boolean create) {
        MapNode node = this.nodes.get(key);
        if (node == null && create) {
            node = new MapNode(key);
            this.nodes.put(key, node);
            // modCount rises only when a node is added, never when put replaces the value of an
            // existing one.
            this.size = this.nodes.size();
            this.modCount++;
        }
        return node;
    }

    /** Takes node out of the map; unlink is kept for callers that pass it. */
    public void removeNode(MapNode node, boolean unlink) {
        // Nothing changes when the key is absent, so removing the same node twice counts as one
        // modification.
        if (this.nodes.remove(node.key) != null) {
            this.size = this.nodes.size();
            this.modCount++;
        }
    }

    @Override
    public Object get(Object key) {
        MapNode node = this.nodes.get(key);
        return node != null ? node.value : null;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        // An existing key keeps its node, and so its place in the order; the returned value is
        // whatever MapNode.setValue gives.
        return findNode(key, true).setValue(value);
    }

    @Override
    public Object remove(Object key) {
        MapNode node = this.nodes.get(key);
        if (node == null) {
            return null;
        }
        removeNode(node, true);
        return node.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && this.nodes.containsKey(key);
    }

    @Override
    public void clear() {
        this.nodes.clear();
        this.size = 0;
        this.modCount++;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Set entrySet() {
        return new MapEntryOrKeySet(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapEntryOrKeySet(this, 1);
    }
}
