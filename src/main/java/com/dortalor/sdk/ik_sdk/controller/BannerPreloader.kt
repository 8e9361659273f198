/*
 * Checks the conditions for preloading a banner for one screen, then runs the load on the IO
 * dispatcher. Each failed check sends its own error code to the listener, logs it under the same
 * tag and returns, so the listener gets one failure and no load starts.
 */
package com.dortalor.sdk.ik_sdk.controller

import android.content.Context
import app.support.ErrorMessages
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.preload.AdLoadListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerPreloader(
        private val callback: AdLoadListener,
        private val screenId: String
) {

    suspend fun preload() {
        // Disabled ads are reported as USER_PREMIUM before any context or config is touched.
        if (!AdEnabledChecker.instance.isEnabled()) {
            callback.onAdLoadFail(
                    IKAdError(IKSdkErrorCode.USER_PREMIUM)
            )
            AdLogger.logError("BannerController") {
                ErrorMessages.format(IKSdkErrorCode.USER_PREMIUM,"preloadAd_ onAdLoadFail_ ")
            }
            return
        }
        // A null application context ends the preload with CONTEXT_NOT_VALID.
        val context: Context = WeakReference(AppContextHolder.context).get() ?: run {
            callback.onAdLoadFail(
                    IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
            )
            AdLogger.logError("BannerController") {
                ErrorMessages.format(IKSdkErrorCode.CONTEXT_NOT_VALID,"preloadAd_ onAdLoadFail_ ")
            }
            return
        }
        // Config is read only after ensureReady, so the adapter check sees whatever that call
        // prepared.
        AdManager.ensureReady()
        val adapterList = AdManager.config?.adapters
        // A missing config and an empty adapter list both count as no ads for the screen.
        if (adapterList.isNullOrEmpty()) {
            callback.onAdLoadFail(
                    IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
            )
            AdLogger.logError("BannerController") {
                ErrorMessages.format(IKSdkErrorCode.NO_SCREEN_ID_AD,"preloadAd_ onAdLoadFail_ ")
            }
            return
        }
        // The banner task runs off the caller's thread, and preload suspends until it returns.
        withContext(Dispatchers.IO) {
            BannerLoadTask(screenId = screenId, callback = callback, context = context).run()
        }
    }
}
