/*
 * Trims the ready list to count, then returns true when some ready ad's adPriority equals
 * priority; the pending list is never consulted.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Tests whether any ready ad belongs to the given [priority]. */
class PriorityMatchCheck<Ad>(
    private val store: AdNetworkBase,
    private val count: Int,
    private val priority: Int,
) where Ad : IKSdkBaseLoadedAd {

    suspend fun hasMatch(): Boolean {
        store.trimTo(store.readyAds, count, store.readyLock)
        return store.firstMatch(
            store.readyAds,
            store.readyLock,
            PriorityMatcher(priority)::hasPriority
        ) != null
    }
}

/**
 * Holds the target priority so its bound method can serve as the predicate.
 */
private class PriorityMatcher(private val priority: Int) {
    fun hasPriority(ad: IKSdkBaseLoadedAd) = ad.adPriority == priority
}
