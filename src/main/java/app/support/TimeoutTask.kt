/*
 * Fires the watcher's timeout callback unless the watcher is already finished, and marks it
 * finished first so repeated runs do nothing.
 */
package app.support

/** Fires a timeout unless the watched loads finished first (kind 18). */
class TimeoutTask(val watcher: TimeoutWatcher, val kind: Int) : Runnable {
    override fun run() {
        if (!watcher.finished) {
            watcher.finished = true
            watcher.onTimeout.run()
        }
    }
}
