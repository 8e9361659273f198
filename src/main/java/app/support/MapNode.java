/*
 * A mutable entry whose key is fixed and whose value starts null; it compares and hashes the way
 * any Map.Entry does.
 */
package app.support;

import java.util.Map;
import java.util.Objects;

/** One key-value entry of an ArrayMapImpl. */
public final class MapNode implements Map.Entry {
    public final Object key;
    public Object value;

    public MapNode(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        // Returns the value being replaced, which is null on the first set of a new node.
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Any Map.Entry with an equal key and value matches, nulls included, so entries from other
        // map types can compare equal to this one.
        return Objects.equals(this.key, entry.getKey()) && Objects.equals(this.value, entry.getValue());
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, so a node with key "a" and a null value hashes as
        // "a".hashCode(); the hash changes whenever the value is set.
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
