/*
 * Walks any Java array through java.lang.reflect.Array, so int[] and Object[] both work and
 * primitive elements come back boxed. A source that is not an array makes Array.getLength throw
 * IllegalArgumentException. kind is stored but not read here.
 */
package app.support;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the elements of an array of any element type (primitive ones boxed).
 */
public final class SourceIterator implements Iterator {
    public final Object source;
    public final int kind;
    private int index;

    public SourceIterator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < Array.getLength(this.source);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        // The index advances only after a successful read, so a failed next() leaves the position
        // unchanged.
        return Array.get(this.source, this.index++);
    }
}
