/*
 * Set view over an ArrayMapImpl: kind 0 acts as an entry set and any other kind as a key set.
 * Every operation reads or changes the backing map directly, so changes made through the view and
 * through the map are seen by both. size always reports the map's own count.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryOrKeySet extends AbstractSet {
    public final int kind;
    public final ArrayMapImpl map;

    public MapEntryOrKeySet(ArrayMapImpl arrayMap, int kind) {
        super();
        this.kind = kind;
        this.map = arrayMap;
    }

    /**
     * Both kinds empty the whole backing map.
     */
    public final void clear() {
        switch (kind) {
            case 0: {
                map.clear();
                break;
            }
            default: {
                map.clear();
                break;
            }
        }
    }

    public final boolean contains(Object obj) {
        switch (kind) {
            case 0: {
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    MapNode node = null;
                    // A null key is never looked up, so an entry with a null key is never reported
                    // as present.
                    if (entry.getKey() != null) {
                        try {
                            // A key the map can't compare throws ClassCastException, which is
                            // treated as not found instead of being passed on.
                            node = map.findNode(entry.getKey(), false);
                        } catch (ClassCastException e) {
                        }
                    }
                    if (node != null) {
                        Object nodeValue = node.value;
                        Object entryValue = entry.getValue();
                        // the key must be present with an equal value
                        if (!(nodeValue == entryValue || nodeValue != null && nodeValue.equals(entryValue))) {
                            node = null;
                        }
                    }
                    return node != null;
                }
                return false;
            }
            default: {
                // Key view: membership is the map's own containsKey.
                return this.map.containsKey(obj);
            }
        }
    }

    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                // The iterator mode passed matches this view's kind.
                return new MapIterator(this.map, 0);
            }
            default: {
                return new MapIterator(this.map, 1);
            }
        }
    }

    public final boolean remove(Object obj) {
        switch (kind) {
            case 0: {
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    MapNode node = null;
                    if (entry.getKey() != null) {
                        try {
                            node = map.findNode(entry.getKey(), false);
                        } catch (ClassCastException e) {
                        }
                    }
                    if (node != null) {
                        Object nodeValue = node.value;
                        Object entryValue = entry.getValue();
                        // only remove when the key is present with an equal value
                        if (!(nodeValue == entryValue || nodeValue != null && nodeValue.equals(entryValue))) {
                            node = null;
                        }
                    }
                    if (node != null) {
                        // Reached only when both key and value matched, so an entry whose value
                        // differs leaves the map untouched.
                        map.removeNode(node, true);
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                return false;
            }
            default: {
                MapNode node = null;
                // Key view: a null key, or one the map can't compare, returns false without
                // changing the map.
                if (obj != null) {
                    try {
                        node = map.findNode(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (node != null) {
                    map.removeNode(node, true);
                }
                return (node != null);
            }
        }
    }

    public final int size() {
        switch (kind) {
            case 0: {
                return this.map.size;
            }
            default: {
                return this.map.size;
            }
        }
    }
}
