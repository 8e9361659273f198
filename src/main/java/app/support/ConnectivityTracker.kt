/*
 * Keeps the last network state and calls listeners on each change.
 */
package app.support

import android.net.ConnectivityManager

/** Tracks the network state for WorkManager's constraints; listeners are told of each change. */
class ConnectivityTracker(val connectivityManager: ConnectivityManager) {
    var state: NetworkStates.State? = null
        private set
    val listeners = ArrayList<(NetworkStates.State) -> Unit>()

    fun updateState(newState: NetworkStates.State) {
        // Equal states are dropped, but the first update always goes through, since state starts
        // as null.
        if (newState == state) return
        state = newState
        // Listeners get a copy of the list, so one may add or remove listeners while being called;
        // state is already set when they run.
        ArrayList(listeners).forEach { it(newState) }
    }
}
