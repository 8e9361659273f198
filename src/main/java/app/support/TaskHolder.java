/*
 * Pairs a lock with the set of pending sources. Callers must synchronize on lock before reading or
 * changing pending, because HashSet is not thread-safe.
 */
package app.support;

import java.util.HashSet;
import java.util.Set;

/** The task completion sources still pending, guarded by lock. */
public final class TaskHolder {
    public final Object lock = new Object();
    public final Set<Object> pending = new HashSet<>();
}
