/*
 * Meant to be posted to the main thread, where run reads the callback's target at that moment, so
 * the target current at run time is the one told.
 */
package app.support

/**
 * Tells a network callback's target on the main thread whether the network is available
 * (kind 2: the target of a [NetworkStateCallback], when it is a [NetworkAvailability]).
 */
class NetworkRunnable(val kind: Int, val callback: Any, val available: Boolean) : Runnable {
    /**
     * A null target, or one that is not a NetworkAvailability, is skipped without any error.
     */
    override fun run() {
        // The callback keeps its target to itself; this task is its own main-thread half.
        val target = LibraryAccess.field(callback, "target")
        (target as? NetworkAvailability)?.onNetworkAvailable(available)
    }
}

/** Told on the main thread whether the network is available. */
fun interface NetworkAvailability {
    fun onNetworkAvailable(available: Boolean)
}
