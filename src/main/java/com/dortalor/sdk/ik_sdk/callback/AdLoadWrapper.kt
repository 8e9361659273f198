/*
 * Turns full-screen load callbacks into show or failure handling on a NativeFullScreenController.
 * The ad unit id, placement name and error listener are fixed at construction and passed through
 * on every callback. A loaded ad is shown right away. A null ad is reported as not valid. A failed
 * load is handed to onLoadFail in a new coroutine.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.IkLoadFullScreenListener
import com.dortalor.sdk.ik_sdk.callbacks.NativeFullscreenEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class AdLoadWrapper(
    private val controller: NativeFullScreenController,
    private val scope: CoroutineScope,
    private val adUnitId: String,
    private val placementName: String,
    private val errorListener: NativeFullscreenEventListener
) : IkLoadFullScreenListener {

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        // The adNetwork argument is ignored in both callbacks.
        if (ad != null) {
            controller.showAd(ad, adUnitId, placementName, errorListener)
        } else {
            controller.logShowAd("showAd not valid Ad2")
            errorListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitId, controller.adFormat
            )
        }
    }

    override fun onAdFailed(adNetwork: String, error: IKAdError) {
        // Passing a new SupervisorJob detaches this coroutine from the scope's job. Cancelling the
        // scope does not stop it, and its failure does not cancel the scope.
        scope.launch(SupervisorJob()) {
            controller.onLoadFail(adUnitId, placementName, errorListener, error)
        }
    }
}
