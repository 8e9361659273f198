/*
 * Shares a finished flag between the loading code and TimeoutTask, alongside a handler bound to
 * the main looper.
 */
package app.support

import android.os.Handler
import android.os.Looper

/** Runs [onTimeout] when the asset loads of an ad take longer than [delayMs]. */
class TimeoutWatcher(val loader: LoaderContext, val onTimeout: Runnable) {
    val handler: Handler = Handler(Looper.getMainLooper())
    val delayMs: Long = 10_000L

    /**
     * Volatile, so a write made on one thread is seen on the handler's thread.
     */
    @Volatile
    var finished: Boolean = false
}
