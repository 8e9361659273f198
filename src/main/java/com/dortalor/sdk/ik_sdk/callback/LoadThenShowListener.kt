/*
 * Adapts a unit's AdLoadCallback outcome into the two-method LoadAdListener, logging each outcome
 * through the loader first.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import kotlinx.coroutines.CoroutineScope

/** Tells [listener] how the unit load of [loader] for [screen] ended; the loaded ad stays kept. */
class LoadThenShowListener(
    private val loader: AdNetworkLoader,
    private val scope: CoroutineScope,
    private val scriptName: String,
    private val screen: String,
    private val listener: LoadAdListener,
) : AdLoadCallback {
    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        loader.logDebug("showAd load 1 onAdLoaded")
        // Only the network name is passed on; the loaded ad object never reaches the listener.
        listener.onLoaded(adNetwork)
    }

    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        loader.logDebug("showAd load 1 onAdFailedToLoad $error")
        // The failure carries this listener's script name, not the network's.
        listener.onFailed(error, scriptName)
    }
}
