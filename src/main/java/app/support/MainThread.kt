/*
 * One shared handler on the main looper, made on first use of the object; every task posted to it
 * runs on the main thread.
 */
package app.support

import android.os.Handler
import android.os.Looper

/** The main thread's handler. */
object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun handler(): Handler = handler
}
