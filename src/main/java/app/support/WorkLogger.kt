/*
 * Filters log calls by a minimum Android log level; the shared instance starts at INFO, so debug
 * calls are dropped and errors pass.
 */
package app.support

import android.util.Log

/** WorkManager's logger: writes at [minLevel] and above. */
class WorkLogger(val minLevel: Int) {
    fun debug(tag: String, message: String) {
        if (minLevel <= Log.DEBUG) Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        if (minLevel <= Log.ERROR) Log.e(tag, message)
    }

    companion object {
        private val instance = WorkLogger(Log.INFO)

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}
