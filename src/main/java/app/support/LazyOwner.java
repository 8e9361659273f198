/*
 * Stores the LazyValue itself; the list is computed only when its getValue is called.
 */
package app.support;

/** Holds a list computed when first read. */
public final class LazyOwner {
    public final LazyValue lazyList;

    public LazyOwner(LazyValue lazyList) {
        this.lazyList = lazyList;
    }
}
