/*
 * Maps keys to TrackedReference entries that all share one ReferenceQueue. track replaces any
 * earlier entry for the same key, and cleanupReference removes an entry only while the map still
 * holds that exact reference.
 */
package app.support;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks objects weakly by key and forgets each one once it is collected; {@link ActionRunnable}
 * kind 0 is the cleaning loop, run on its own thread.
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final ConcurrentHashMap<Object, TrackedReference> tracked = new ConcurrentHashMap<>();

    public void track(Object key, Object value) {
        this.tracked.put(key, new TrackedReference(key, value, this.referenceQueue));
    }

    public void cleanupReference(TrackedReference reference) {
        // The two-argument remove keeps a newer entry under the same key in place when an older
        // reference is cleaned.
        this.tracked.remove(reference.key, reference);
    }
}
