/*
 * Keeps one pending Runnable in a mutable field; null means none waits.
 */
package app.support

/** Holds a runnable to run once. */
class OneShotRunnableHolder {
    var pendingRunnable: Runnable? = null
}
