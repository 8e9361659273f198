/*
 * The contract a format controller drives for one network. It has two load entry points: one
 * reports through an AdLoadCallback, the other through an AdLoadListener and takes a forced-reload
 * flag. Then come readiness and loaded-ad queries that take the same prioritized flag and count,
 * and a show that reports to an AdEventListener2.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/** What a format controller asks of one ad network: load a unit, tell what is ready, show it. */
interface AdNetworkLoader : AdNetworkAdapter {
    fun logDebug(message: String)

    suspend fun loadAd(scope: CoroutineScope, scriptName: String, screen: String, adUnit: IKAdUnitDto, callback: AdLoadCallback)

    suspend fun loadAdUnit(
        scope: CoroutineScope, screen: String, adUnit: IKAdUnitDto, scriptName: String, forceReload: Boolean,
        listener: AdLoadListener,
    )

    suspend fun isAdReady(prioritized: Boolean, count: Int): Boolean

    suspend fun getLoadedAds(prioritized: Boolean, count: Int): List<IKSdkBaseLoadedAd>

    fun showAd(scope: CoroutineScope, screen: String, scriptName: String, listener: AdEventListener2)
}
