/*
 * Shows one full-screen ad for a screen, trying an interstitial first and falling back to an
 * app-open ad. Before any show attempt it starts a timeout coroutine and wraps the caller's
 * listener so that an error, a dismiss or a show failure cancels that timeout. The fallback path
 * checks fetched screen data, then its enable flag, then ad availability, and reports a separate
 * error code and log message for each.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads3.InterstitialCallback
import com.dortalor.sdk.ik_sdk.ads3.SdkSession
import com.dortalor.sdk.ik_sdk.ads4.AdController
import com.dortalor.sdk.ik_sdk.ads4.AdShowListener
import com.dortalor.sdk.ik_sdk.callbacks.AdsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdShowCore(
    private val placement: String,
    private val activity: Activity,
    private val screen: String,
    private val listener: AdsListener
) {
    suspend fun show(scope: CoroutineScope) {
        // The timeout is launched before either show path so it runs even when no callback ever
        // arrives. It gets the unwrapped listener, so its forced dismiss goes straight to the
        // caller and does not pass through the cancelling wrapper.
        val job = scope.launch { ShowFailTimeout(listener).run(this) }
        val safeListener = CancellableAdListener(listener, job)

        // An interstitial is tried first unless an app-open ad was asked for
        if (placement != "open"
            && SdkSession.checkReady(false)) {
            // The interstitial reports through the wrapped listener, and the return skips the
            // app-open path entirely.
            SdkSession.showInterstitial(activity, screen, InterstitialCallback(safeListener), true, null)
            logWith("runningShowFirstAd") { showInterstitialAd_run() }
            return
        }

        // A missing fetcher and a null fetch result both lead to NO_DATA_TO_LOAD_AD.
        val data = AnalyticsTracker.dtoFetcher.value?.fetch(screen)
        if (data == null) {
            safeListener.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            logWith("runningShowFirstAd") { showInterstitialAd_noDataError() }
            return
        }
        // Only an explicit true passes, so a null enable counts as disabled.
        if (data.enable != true) {
            safeListener.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            logWith("runningShowFirstAd") { showInterstitialAd_disableShowError() }
            return
        }
        if (!AdController.isAdAvailable()) {
            safeListener.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            logWith("runningShowFirstAd") { showInterstitialAd_noAdError() }
            return
        }
        // The app-open ad is shown only after all three checks pass.
        AdController.showAd(activity, screen, AdShowListener(safeListener))
        logWith("runningShowFirstAd") { showAppOpenAd_run() }
    }

    private companion object {
        fun showInterstitialAd_run() = "showInterstitialAdCore run"
        fun showInterstitialAd_noDataError() = "error NO_DATA_TO_LOAD_AD"
        fun showInterstitialAd_disableShowError() = "error DISABLE_SHOW"
        fun showAppOpenAd_run() = "showAppOpenAdCore run"
        fun showInterstitialAd_noAdError() = "error NO_AD_FROM_SERVER"
    }
}
