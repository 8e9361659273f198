/*
 * Reuses ConstraintTrackingLog's tag, so both log under the same name.
 */
package app.support;

/** The log tag of the constraint tracking worker's hand-off. */
public final class WorkerLog {
    public static final String TAG = ConstraintTrackingLog.TAG;

    private WorkerLog() {
    }
}
