/*
 * Returns a snapshot of stored ads after trimming to maxCount. In prioritized mode it keeps only
 * ready ads with adPriority above zero, so priority 0 is dropped; otherwise it returns every ready
 * ad, or every pending ad when none are ready.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Lists the ready ads, or the pending ads when none are ready; when [prioritized],
 * only ready ads with a positive priority.
 */
class ReadyAdsFetch<Ad>(
    private val store: AdNetworkBase,
    private val maxCount: Int,
    private val prioritized: Boolean,
) where Ad : IKSdkBaseLoadedAd {

    suspend fun fetch(): List<IKSdkBaseLoadedAd> {
        store.trimTo(store.readyAds, maxCount, store.readyLock)
        if (prioritized) {
            return store.snapshot(store.readyAds, store.readyLock, ::hasPositivePriority)
        }

        // The list is copied again for the return, after the log has read the live size.
        if (store.snapshot(store.readyAds, store.readyLock).isNotEmpty()) {
            store.log(
                "cnvvmmo getListAdReady item 2,${store.networkName()},${store.adType()},${store.readyAds.size}"
            )
            return store.snapshot(store.readyAds, store.readyLock)
        }

        // Pending ads are trimmed only on this fallback path.
        store.trimTo(store.pendingAds, maxCount, store.pendingLock)
        return store.snapshot(store.pendingAds, store.pendingLock).ifEmpty { emptyList() }
    }
}

private fun hasPositivePriority(ad: IKSdkBaseLoadedAd) = ad.adPriority > 0
