/*
 * Turns the two load outcomes into dispatches on the holder. A failure is passed on as the error,
 * while a fresh load or an already-cached ad is passed on as a null ad. The loaded ad is handed to
 * the owner in its own coroutine.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Load callback that forwards both results to [callback]; an ad that is already ready
 * is forwarded as a success without an ad.
 */
internal class BackupAdListener(
    private val owner: AdNetworkBase,
    private val callback: AdLoadCallbackHolder,
    private val scope: CoroutineScope,
) : AdLoadCallback {
    override fun onAdFailedToLoad(
        adNetwork: String,
        error: IKAdError,
    ) {
        owner.logError("loadSingleAd onAdFailedToLoad $error")
        // The check matches on the error code alone, so any error that carries the
        // READY_CURRENT_AD code counts as success.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            callback.dispatch(adNetwork, null as IKSdkBaseLoadedAd?)
        } else {
            callback.dispatch(adNetwork, error)
        }
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        owner.logInfo("loadSingleAd onAdLoaded")
        // Passing SupervisorJob() makes it the parent in place of the scope's job, so a failure in
        // handleLoadedAd cannot cancel the scope, and the dispatch below does not wait for it.
        scope.launch(SupervisorJob()) {
            owner.handleLoadedAd(ad)
        }
        // The holder receives null, not the loaded ad.
        callback.dispatch(adNetwork, null as IKSdkBaseLoadedAd?)
    }
}
