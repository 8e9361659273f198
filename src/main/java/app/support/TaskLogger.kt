/*
 * Writes a warning and an optional throwable to logcat under the fixed tag shown.
 */
package app.support

import android.util.Log

/** Warnings of the animation tasks. */
object TaskLogger {
    @JvmStatic
    fun warning(message: String, error: Throwable?) {
        Log.w("LOTTIE", message, error)
    }
}
