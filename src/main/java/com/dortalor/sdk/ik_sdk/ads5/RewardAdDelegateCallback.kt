/*
 * Adapts show events onto a RewardedShowListener. Dismiss, reward and showed are forwarded
 * unchanged. A show failure goes to the fail handler in a coroutine on AdLoadManager.scope
 * instead, then a debug log records the screen.
 */
package com.dortalor.sdk.ik_sdk.ads5

import app.support.RewardShowFailHandler
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdsShowCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RewardAdDelegateCallback(
    val delegate: RewardedShowListener,
    val handler: RewardShowFailHandler,
    val screen: String,
) : AdsShowCallback {

    /**
     * Returns Unit immediately without touching the continuation.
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
     * Failures bypass the delegate entirely; only the handler and the debug log receive them.
     */
    override fun onAdsShowFail(error: IKAdError) {
        // Report the failure to the handler off the caller's thread
        AdLoadManager.scope.launch(SupervisorJob()) {
            handler.invoke(error)
        }
        AdLoadManager.logDebug("showRewardedAd") { describeShowFail(screen, error) }
    }

    override fun onAdsShowed() {
        delegate.onAdsShowed()
    }

    companion object {
        /**
         * Formats the log line as "screen=<screen> onAdsShowFail <error>".
         */
        @JvmStatic
        fun describeShowFail(screen: String, e: IKAdError): String {
            return "screen=$screen onAdsShowFail $e"
        }
    }
}
