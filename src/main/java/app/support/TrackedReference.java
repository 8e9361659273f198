/*
 * Once the referent is collected, this reference is enqueued on queue. The key is held strongly,
 * so it still names the entry after get() returns null.
 */
package app.support;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a tracked object, with the key it is tracked under. */
public final class TrackedReference extends WeakReference<Object> {
    public final Object key;

    public TrackedReference(Object key, Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
    }
}
