/*
 * Sends warnings to Logcat at warn level under the LOTTIE tag.
 */
package app.support

import android.util.Log

/** Warnings of the animation assets. */
object DebugLog {
    @JvmStatic
    fun warning(message: String) {
        Log.w("LOTTIE", message)
    }
}
