/*
 * d writes message as one debug line under the tag AppLogger.
 */
package app.support

import android.util.Log

/** The app's debug log of tracked events. */
object AppLogger {
    fun d(message: String) {
        Log.d("AppLogger", message)
    }
}
