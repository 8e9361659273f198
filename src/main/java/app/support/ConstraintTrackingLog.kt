/*
 * Holds the tag that the worker's log lines are written under.
 */
package app.support

/** The log tag of the constraint tracking worker. */
object ConstraintTrackingLog {
    const val TAG = "WM-ConstraintTrkngWrkr"
}
