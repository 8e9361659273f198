/*
 * Each memoize call returns a new LazyCache around the given function, so separate calls share no
 * results.
 */
package app.support;

import kotlin.jvm.functions.Function1;

/**
 * Makes the caches that resolvers keep their results in.
 */
public final class StorageManager {
    /**
     * A cache that computes each key's value once with compute, null values included.
     */
    public LazyCache memoize(Function1 compute) {
        return new LazyCache(compute);
    }
}
