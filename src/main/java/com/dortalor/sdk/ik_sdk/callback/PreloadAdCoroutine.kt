/*
 * Checks three things in order before preloading a native ad: ads are enabled, an app context
 * exists, and the config has adapters. The first check that fails gets its own error code, sent to
 * the listener once, and stops the method. When every check passes, the actual preload runs on the
 * IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.callback

import android.content.Context
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.listener.PreloadListener
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreloadAdCoroutine (
    private val listener: PreloadListener,
    private val placement: String
) {
    suspend fun run() {
        if (!AdEnabledChecker.isAdEnabled()){
            AdLogger.debug("IKNativeController_") { logUserPremium() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // This is null when AppContextHolder has no context, and that case is reported as
        // CONTEXT_NOT_VALID.
        val context = WeakReference<Context>(AppContextHolder.appContext).get()
        if (context == null) {
            AdLogger.debug("IKNativeController_") { logContextInvalid() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // Loading the config first lets the adapter check read the current sdkConfig. A null
        // config and an empty adapter list both count as no data.
        NativeAdController.loadConfig()

        val adapters = NativeAdController.sdkConfig?.adapters
        if (adapters.isNullOrEmpty()) {
            AdLogger.debug("IKNativeController_") { logNoDataToLoad() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // preload
        withContext(Dispatchers.IO) {
            // withContext suspends until the IO work finishes, so run returns only after the
            // preload step ends.
            PreloadOnIoCoroutine(placement, listener, context).run()
        }
    }

    companion object {
        private fun logUserPremium() = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"
        private fun logContextInvalid() = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"
        private fun logNoDataToLoad() = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
    }
}
