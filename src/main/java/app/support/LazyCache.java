/*
 * Memoizes under the instance lock, so compute runs at most once per key, but it blocks every
 * other key while it runs.
 */
package app.support;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

/**
 * Memoized function: the first call for a key computes the value, later calls return it.
 */
public final class LazyCache {
    private final Function1 compute;
    private final HashMap values = new HashMap();

    public LazyCache(Function1 compute) {
        this.compute = compute;
    }

    public synchronized Object invoke(Object key) {
        // Uses containsKey, so a computed null is cached as well; if compute throws, nothing is
        // stored and the next call retries.
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        Object value = this.compute.invoke(key);
        this.values.put(key, value);
        return value;
    }
}
