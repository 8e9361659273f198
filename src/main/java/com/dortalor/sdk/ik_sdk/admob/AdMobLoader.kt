/*
 * Loads an AdMob app-open ad on the main thread through loadOnMain. An AppOpenLoadCallback carries
 * the listener from createCoreListener, together with the unit, scope and priority.
 * LoadAppOpenAdCoroutine starts the request with a new AdRequest. The network defaults to AdMob;
 * passing another network reuses the same load for it.
 */
package com.dortalor.sdk.ik_sdk.admob

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.google.android.gms.ads.AdRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The AdMob app-open ad (and, for [network] Ad Manager, the Ad Manager one). */
open class AdMobLoader(network: AdNetwork = AdNetwork.AD_MOB) : AdNetworkBase(network) {
    /**
     * The ad type this loader reports.
     */
    override fun getAdType(): String = "open"

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        // Without the SDK context, callback fails and nothing is requested.
        loadOnMain(this, callback) { context ->
            val adUnitId = adUnit.adUnitId.orEmpty()
            // A new empty ObjectRef is made for each load, so no state carries over between loads.
            val loadCallback = AppOpenLoadCallback(
                this, createCoreListener(callback), adUnitId, context, Ref.ObjectRef<Any?>(), showPriority, adUnit, scope,
            )
            // The start time is taken here and passed with showPriority, the unit id and screen.
            LoadAppOpenAdCoroutine(
                this, System.currentTimeMillis(), showPriority, adUnitId, screen, context, AdRequest.Builder().build(),
                loadCallback, null,
            ).invokeSuspend(Unit)
        }
        // Always null; the outcome goes through callback.
        return null
    }
}
