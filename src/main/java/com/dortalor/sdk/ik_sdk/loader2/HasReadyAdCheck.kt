package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Tells whether a stored ad is available; unless [prioritized], pending ads are
 * checked when no ready ad is found.
 */
class HasReadyAdCheck<Ad>(
    private val store: AdNetworkBase,
    private val count: Int,
    private val prioritized: Boolean,
) where Ad : IKSdkBaseLoadedAd {

    /**
     * Prioritized mode answers from ready ads alone, so a pending ad never makes it true.
     */
    suspend fun hasReadyAd(): Boolean {
        store.trimTo(store.readyAds, count, store.readyLock)
        if (prioritized) {
            return store.findBy(store.readyAds, store.readyLock, ::readPriority) != null
        }

        // Any ready ad counts here, whatever its priority.
        if (store.firstOrNull(store.readyAds, store.readyLock) != null) return true

        store.trimTo(store.pendingAds, count, store.pendingLock)
        return store.findBy(store.pendingAds, store.pendingLock, ::readPriorityAlt) != null
    }
}

private fun readPriority(ad: IKSdkBaseLoadedAd) = ad.adPriority
private fun readPriorityAlt(ad: IKSdkBaseLoadedAd) = ad.adPriority
