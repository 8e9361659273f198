/*
 * Subclasses choose the primitive type, and build returns the array as Object, so callers cast it
 * to the array type they expect.
 */
package app.support;

/**
 * Builds a primitive array: grows on demand and yields an array of exactly its size.
 */
public abstract class ArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();
}
