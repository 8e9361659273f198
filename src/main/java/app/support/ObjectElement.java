/*
 * Holds the map as given, not copied, so its key order is whatever that map keeps.
 */
package app.support;

import java.util.Map;

/**
 * An object of an encoded tree: its elements by key, in insertion order.
 */
public final class ObjectElement extends TreeElement {
    public final Map content;

    public ObjectElement(Map content) {
        this.content = content;
    }
}
