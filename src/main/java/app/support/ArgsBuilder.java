/*
 * Values go into one ArrayList in call order; addAll appends a spread's elements after any earlier
 * values.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Collects single values and spread arrays into one argument list.
 */
public final class ArgsBuilder {
    public final ArrayList values;

    public ArgsBuilder(int capacity) {
        this.values = new ArrayList(capacity);
    }

    public void add(Object value) {
        this.values.add(value);
    }

    public void addAll(Object[] spread) {
        // A null or empty spread adds nothing; otherwise the list grows once, before the copy.
        if (spread != null && spread.length > 0) {
            this.values.ensureCapacity(this.values.size() + spread.length);
            Collections.addAll(this.values, spread);
        }
    }
}
