package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Fetches up to [limit] into `ads` under the ads lock, then collects the ads and
 * returns them, or an empty list if nothing was collected.
 */
internal class FetchAdsCollector(private val owner: AdNetworkBase, private val limit: Int) {
    suspend fun run(): Collection<IKSdkBaseLoadedAd> {
        owner.fetchInto(owner.ads, limit, owner.adsLock)
        val result = owner.collectAll(owner.ads, owner.adsLock)
        // An empty result is swapped for emptyList(), so the caller never gets the collected
        // object when it holds nothing.
        return if (result.isEmpty()) emptyList() else result
    }
}
