package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Load callback that resolves the listener in [callbackRef] on both terminal events
 * (READY_CURRENT_AD is mapped to `onAdLoaded()` rather than fail) and clears it; on
 * success the loaded ad is also handed to the owner in a new coroutine.
 */
internal class SingleAdListener(
    private val owner: AdNetworkBase,
    private val callbackRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
) : AdLoadCallback {
    override fun onAdFailedToLoad(
        adNetwork: String,
        error: IKAdError
    ) {
        owner.logError("loadSingleAd onAdFailedToLoad $error")
        val cb = callbackRef.element as? AdLoadListener
        // READY_CURRENT_AD means an ad is already there, so it resolves as loaded and not as a
        // failure.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            cb?.onAdLoaded()
        } else {
            cb?.onAdLoadFail(error)
        }
        // The listener is cleared on every path, so each listener hears one result at most.
        callbackRef.element = null
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        owner.logInfo("loadSingleAd onAdLoaded")
        // SupervisorJob keeps a failing preload from cancelling the scope, and the listener is
        // answered without waiting for it.
        scope.launch(SupervisorJob()) {
            owner.preloadAdNextIfNeeded(ad)
        }
        (callbackRef.element as? AdLoadListener)?.onAdLoaded()
        callbackRef.element = null
    }
}
