/*
 * A Kotlin Lazy that locks on the storage manager object itself, so all lazies of one manager
 * share a single lock, and one computation blocks reads of the others.
 */
package app.support;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value that a storage manager computes once, when first read, under the manager's lock (kind 0
 * of its lazy values).
 */
public final class LazyMap implements Lazy {
    public final StorageManager storageManager;
    public final Function0 compute;
    private Object value;
    private boolean initialized;

    public LazyMap(StorageManager storageManager, Function0 compute, int kind) {
        this.storageManager = storageManager;
        this.compute = compute;
    }

    @Override
    public Object getValue() {
        synchronized (this.storageManager) {
            // Completion is marked by initialized rather than a null check, so a null result is
            // kept; if compute throws, the flag stays false and the next read retries.
            if (!this.initialized) {
                this.value = this.compute.invoke();
                this.initialized = true;
            }
            return this.value;
        }
    }

    @Override
    public boolean isInitialized() {
        // Also locked, so a reader sees the flag exactly as getValue published it.
        synchronized (this.storageManager) {
            return this.initialized;
        }
    }
}
