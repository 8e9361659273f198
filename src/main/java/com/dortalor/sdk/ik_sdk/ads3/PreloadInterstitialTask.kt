/*
 * Decides whether an interstitial for adLabel may be preloaded and records the decision in the
 * shared InterstitialPreloadState. If preloading is allowed, it runs preloadAd on the main thread,
 * then polls NativeFullScreenController for an available ad. canPreload is set first,
 * isPreloadStarted after a two-second wait, and isReady only once an ad is found. Otherwise
 * pendingTask is cancelled and cleared.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import app.support.core.InterstitialPreloadState
import com.dortalor.sdk.ik_sdk.callback.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.logging.MetaFlowConfig
import com.dortalor.sdk.ik_sdk.logging.PreloadChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PreloadInterstitialTask(
    private val adLabel: String,
    private val interstitialAd: InterstitialPreloadState,
    private val currentActivity: Activity
) {
    suspend fun run() {
        AdLogger.log("IKInterstitialAd", ::logPreloadStart)

        /* -----------------------------------------------------------------
         * 1. Xác định trạng thái “hasAd”
         * ----------------------------------------------------------------- */
        val isAdValid = PreloadChecker.canPreload(SdkSession.dtoFetcher, adLabel)

        // Any one of these conditions disables preloading, so the start label is never preloaded
        // here.
        if (
            !isAdValid                ||
            !MetaFlowConfig.isActive  ||
            adLabel == "start"
        ) {
            interstitialAd.canPreload = false
        } else {
            interstitialAd.canPreload = true

            /* -------------------------------------------------------------
             * 2. Nếu chưa có FullScreen-Ad, yêu cầu controller load
             * ------------------------------------------------------------- */
            if(!NativeFullScreenController.hasAvailableAd(showLog = false)) {
                AdLogger.log("IKInterstitialAd", ::logPreloadPreloadAd)
                // Runs only when the controller has no ad yet, so an existing ad is not reloaded;
                // it starts a load for a fixed unit id.
                NativeFullScreenController.launchLoadAd("ik_native_ct_it_05", null)
            }
        }

        // Logged through a lambda so it reports canPreload as just decided.
        AdLogger.log("IKInterstitialAd") { logPreloadCanState(interstitialAd) }
        if (!interstitialAd.canPreload) return              // Không đủ điều kiện – thoát ngay

        /* -----------------------------------------------------------------
         * 3. Chạy preload trên main thread
         * ----------------------------------------------------------------- */
        withContext(Dispatchers.Main) {
            // Suspends until preloadAd returns, so the wait below starts only after it finishes.
            preloadAd(interstitialAd, currentActivity)
        }

        delay(2000L)
        interstitialAd.isPreloadStarted = true

        /* -----------------------------------------------------------------
         * 4. Kiểm tra lại xem ad đã có chưa
         * ----------------------------------------------------------------- */
        if (!NativeFullScreenController.hasAvailableAd(showLog = false)) {
            // Up to two extra one-second waits: an ad appearing at 2.5 s passes the second check
            // and skips the last wait, while no ad means about 4 s in total.
            delay(1000L)
        }
        if (!NativeFullScreenController.hasAvailableAd(showLog = false)) {
            delay(1000L)
        }

        if (NativeFullScreenController.hasAvailableAd(showLog = false)) {
            interstitialAd.isReady = true           // đánh dấu “đã sẵn sàng show()”
            AdLogger.log("IKInterstitialAd", ::logPreloadReadyAd)
        } else {
            // No ad after the waits: the pending task is cancelled and dropped, and isReady is
            // left unchanged.
            interstitialAd.pendingTask?.cancel()              // dọn dẹp
            interstitialAd.pendingTask = null
        }
    }

    companion object {
        private fun logPreloadStart()        = "preloadInterHp5_2 start"
        private fun logPreloadCanState(ww: InterstitialPreloadState) = "preloadInterHp5_2 can= ${ww.canPreload}"
        private fun logPreloadPreloadAd()    = "preloadInterHp5_2 preloadAd"
        private fun logPreloadReadyAd()      = "preloadInterHp5_2 readyAd"
    }
}
