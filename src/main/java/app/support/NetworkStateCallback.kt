/*
 * Lets one network callback class serve several owners, with `kind` choosing how each of the
 * callback's overridden methods reacts. Kind 0 recalculates the tracker's network state on
 * capability changes and on loss. Kind 1 posts a runnable to the main thread with true on
 * availability and false on loss. Kind 2 pushes a connection-lost screen when the network is lost.
 * Kind 3 resumes every session's queues when a network becomes available. Any event a kind doesn't
 * handle goes to the superclass only.
 */
package app.support

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment
import java.util.ArrayList

/**
 * Shared network callback; [kind] selects how [target] reacts to network changes.
 */
class NetworkStateCallback(private val target: Any, private val kind: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            1 -> {
                // Posting to the main handler moves the reaction off the connectivity callback
                // thread.
                val runnable = NetworkRunnable(2, this, true)
                MainThread.handler().post(runnable)
            }
            3 -> {
                super.onAvailable(network)
                val monitor = target as ConnectivityMonitor
                try {
                    // The session registry is copied with `snapshot()` before the loop.
                    val registry = (monitor.sdkContext as SdkContext).sessionRegistry as ItemRegistry
                    for (session in registry.snapshot() as ArrayList<NetworkSession>) {
                        // Both queues of each session are resumed before the dispatch task is
                        // posted on that session's dispatcher handler.
                        session.primaryQueue.resume()
                        session.secondaryQueue.resume()
                        val dispatcher = session.dispatcher
                        dispatcher.handler.post(DispatchTask(dispatcher, 27))
                    }
                } catch (e: Exception) {
                    val logger = monitor.errorLogger as ErrorLogger
                    LogWriter.write(6, null, "$e - ${Log.getStackTraceString(e)}", logger.sdkContext as SdkContext)
                }
            }
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (kind) {
            0 -> {
                Logger.get().debug(NetworkStates.TAG, "Network capabilities changed: $capabilities")
                val s = target as ConnectivityTracker
                // The state is always recalculated from the currently active network rather than
                // from the `network` argument.
                s.updateState(NetworkStates.activeNetworkState(s.connectivityManager))
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                Logger.get().debug(NetworkStates.TAG, "Network connection lost")
                val s = target as ConnectivityTracker
                s.updateState(NetworkStates.activeNetworkState(s.connectivityManager))
            }
            1 -> {
                val runnable = NetworkRunnable(2, this, false)
                MainThread.handler().post(runnable)
            }
            2 -> {
                super.onLost(network)
                // The connection-lost fragment receives an empty arguments bundle and is pushed
                // under its class name.
                val bundle = Bundle()
                val fragment: Fragment = ConnectionLostFragment()
                fragment.arguments = bundle
                val name = ConnectionLostFragment::class.java.name
                (target as SummaryChatFragment).pushScreen(fragment, name)
            }
            else -> super.onLost(network)
        }
    }
}
