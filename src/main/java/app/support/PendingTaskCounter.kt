/*
 * Tracks a remaining count with a lock object. complete sets done and closed together under the
 * lock, so readers that take the same lock see both.
 */
package app.support

/** Counts the tasks still pending; completes at zero, or records a failure. */
open class PendingTaskCounter(var pendingCount: Long) {
    val lock = Any()
    var isClosed = false
    var failure: Throwable? = null
    var completed = false

    open fun complete() {
        synchronized(lock) {
            completed = true
            isClosed = true
        }
    }
}
