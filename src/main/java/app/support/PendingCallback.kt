/*
 * Wraps a Runnable; the static dispatch runs it at once on the calling thread.
 */
package app.support

/** A callback waiting to be run on its thread. */
class PendingCallback(private val callback: Runnable) {
    companion object {
        @JvmStatic
        fun dispatch(pending: PendingCallback) {
            pending.callback.run()
        }
    }
}
