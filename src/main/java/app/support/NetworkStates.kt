/*
 * Reads the active network's capabilities once and turns them into a State; TAG is the log tag
 * kept with it.
 */
package app.support

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Reads the active network's state. */
object NetworkStates {
    const val TAG = "WM-NetworkStateTracker"

    /** Whether it is connected, validated, metered and not roaming. */
    data class State(val isConnected: Boolean, val isValidated: Boolean, val isMetered: Boolean, val isNotRoaming: Boolean)

    @JvmStatic
    fun activeNetworkState(manager: ConnectivityManager): State {
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        /**
         * With no capabilities, as when no network is active, connected and validated are false
         * but notRoaming stays true.
         */
        val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val validated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        val notRoaming = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) ?: true
        /**
         * Metered is asked of the manager separately, so it is read even when capabilities are
         * null.
         */
        return State(connected, validated, manager.isActiveNetworkMetered, notRoaming)
    }
}
