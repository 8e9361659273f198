/*
 * Adapts show events for a rewarded interstitial onto a RewardedInterstitialShowListener. Dismiss,
 * reward and showed pass straight through. A show failure goes to the fail handler in a coroutine
 * on RewardedInterstitialManager.scope instead, followed by a debug log naming the screen.
 */
package com.dortalor.sdk.ik_sdk.ads5

import app.support.RewardShowFailHandler
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdsShowCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RewardAdCallback(
    val delegate: RewardedInterstitialShowListener,
    val handler: RewardShowFailHandler,
    val screen: String,
) : AdsShowCallback {

    /**
     * Returns Unit at once and leaves the continuation unused.
     */
    override fun onHandled(continuation: Continuation<*>): Any {
        return Unit
    }

    override fun onAdsDismiss() {
        delegate.onAdsDismiss()
    }

    override fun onAdsRewarded() {
        delegate.onAdsRewarded()
    }

    /**
     * The delegate is not told of a failure; only the handler and the log see it.
     */
    override fun onAdsShowFail(error: IKAdError) {
        // Report the failure to the handler off the caller's thread
        RewardedInterstitialManager.scope.launch(SupervisorJob()) {
            handler.invoke(error)
        }
        RewardedInterstitialManager.logDebug("showRewardedAd") { describeShowFail(screen, error) }
    }

    override fun onAdsShowed() {
        delegate.onAdsShowed()
    }

    companion object {
        /**
         * Builds the log text, for example "screen=home onAdsShowFail " followed by the error's
         * string form.
         */
        @JvmStatic
        fun describeShowFail(screen: String, e: IKAdError): String {
            return "screen=$screen onAdsShowFail $e"
        }
    }
}
