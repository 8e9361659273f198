/*
 * Writes one verbose line tagged Tracking on each call. The line carries no event details.
 */
package app.core.common

import android.util.Log

/**
 * The app's debug log: v() marks in the log that a tracking event was sent.
 */
object Logger {
    private const val TAG = "Tracking"

    fun v() {
        Log.v(TAG, "event sent")
    }
}
