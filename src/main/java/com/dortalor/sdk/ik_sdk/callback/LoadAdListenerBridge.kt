/*
 * Relays show events to the listener, but on a load or a show failure it first cancels the given
 * job. Whatever that job runs stops once the show reaches an outcome.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callbacks.EventRelay
import com.dortalor.sdk.ik_sdk.listener.ShowAdListener
import com.dortalor.sdk.ik_sdk.loader2.JobUtils
import kotlinx.coroutines.Job

/** Passes a network's show of [screenId]'s ad on to [listener]; [job] ends with the show's outcome. */
class LoadAdListenerBridge(
    private val listener: ShowAdListener,
    private val job: Job,
    private val screenId: String,
    private val itemAds: IKSdkProdWidgetDetailDto,
) : EventRelay(listener) {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        JobUtils.cancelJob(job)
        listener.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onAdShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        JobUtils.cancelJob(job)
        // The failure is not passed on as is: the controller's showFailAd takes it with the screen
        // and widget and deals with the listener itself.
        NativeFullScreenController.showFailAd(screenId, itemAds, error, listener)
    }
}
