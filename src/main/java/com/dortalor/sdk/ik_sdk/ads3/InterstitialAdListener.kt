/*
 * Connects an interstitial show to the session. Each callback first launches its own coroutine
 * built from adContext on SdkSession.scope, then forwards the event. Loading and dismissal go to
 * delegate, and show failures go to listener. Dismissal and failure both clear the shared holder.
 */
package com.dortalor.sdk.ik_sdk.ads3

import app.support.AdContext
import kotlin.jvm.internal.Ref
import app.support.AdTiming
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdDismissListener
import com.dortalor.sdk.ik_sdk.util.ScreenFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class InterstitialAdListener(
    private val delegate: InterstitialDelegate,
    private val adContext: AdContext,
    private val holder: Ref.ObjectRef<Any?>,
    private val screen: String,
    private val listener: AdDismissListener,
) : AdDismissListener {

    override fun onLoadingStarted(timeoutMs: Int) {
        SdkSession.scope.launch(SupervisorJob()) { PreloadCoroutine(adContext).execute() }
        delegate.onLoadingStarted(timeoutMs)
        // Only when AdTiming.isEnabled is set does DelayedCallbackClearer later run and clear
        // whatever function the holder still holds.
        if (AdTiming.isEnabled) SdkSession.scope.launch(SupervisorJob()) { DelayedCallbackClearer(holder).execute() }
    }

    override suspend fun showLoading(timeoutMs: Int) {
        SdkSession.scope.launch(SupervisorJob()) { ShowingCoroutine(adContext).execute() }
        SdkSession.trackEvent("showInterstitialAd") { loadingLog() }
        // After starting ShowingCoroutine, showLoading suspends its caller for a fixed 1000 ms.
        delay(1000)
    }

    override fun onAdDismiss() {
        SdkSession.scope.launch(SupervisorJob()) { DismissCoroutine(adContext).execute() }
        holder.element = null
        delegate.onAdDismiss()
        // The last-shown timestamp is stored only for screens outside
        // ScreenFilter.excludedScreens. runCatching swallows any error from setting it.
        if (screen !in ScreenFilter.excludedScreens) {
            runCatching { SdkSession.lastInterstitialShownAt = System.currentTimeMillis() }
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        SdkSession.scope.launch(SupervisorJob()) { ShowFailCoroutine(adContext).execute() }
        holder.element = null
        listener.onAdShowFail(error)
        SdkSession.trackEvent("showInterstitialAd") { showFailLog(screen, error) }
    }

    companion object {
        fun loadingLog(): String = "showLoading loading show"

        fun showFailLog(screen: String, error: IKAdError): String = "screen=$screen onAdsShowFail $error"
    }
}
