/*
 * Loads an Ad Manager rewarded ad: loadOnMain supplies a context, then a rewarded load callback
 * and a load coroutine are built and run, and the outcome reaches the caller through the core
 * listener.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.admob.loadOnMain
import com.dortalor.sdk.ik_sdk.ads5.RewardAdFormat
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The Ad Manager rewarded ad. */
open class RewardedAdManager(network: AdNetwork = AdNetwork.AD_MANAGER) : RewardAdFormat(network) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        loadOnMain(this, callback) { context ->
            val adUnitId = adUnit.adUnitId.orEmpty()
            // Each load gets its own empty ref cell.
            val loadCallback = RewardedLoadCallback(
                this, createCoreListener(callback), adUnitId, context, Ref.ObjectRef<Any?>(), showPriority, adUnit, scope,
            )
            // Run directly with a null continuation, given the start time and a default request.
            RewardedLoadCoroutine(
                this, System.currentTimeMillis(), showPriority, adUnitId, screen, context, AdManagerAdRequest.Builder().build(),
                loadCallback, null,
            ).invokeSuspend(Unit)
        }
        // The outcome comes through the callback; the return value is always null.
        return null
    }
}
