/*
 * Picks one ad for the next show: first from the ready list trimmed to count, using adPriority as
 * the selector, then from the trimmed pending list. It returns null when neither yields an ad.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Finds the next ready ad, falling back to a pending ad. */
class StoredAdFetcher<Ad>(
    private val store: AdNetworkBase,
    private val count: Int,
) where Ad : IKSdkBaseLoadedAd {

    suspend fun fetch(): IKSdkBaseLoadedAd? {
        store.trimTo(store.readyAds, count, store.readyLock)
        val ready = store.pickBy(store.readyAds, store.readyLock, ::priorityOf)
        if (ready != null) {
            store.log("GF,store p=${ready.adPriority}, currentSize=${store.readyAds.size}")
            return ready
        }

        store.removeFirstMatch(store.readyAds, store.readyLock, ::clearList)
        store.log("GF,no ads to next show")

        // Reached only when no ready ad was picked, so a ready hit leaves the pending list
        // untouched.
        store.trimTo(store.pendingAds, count, store.pendingLock)
        return store.pickBy(store.pendingAds, store.pendingLock, ::priorityForStore)
    }
}

private fun priorityOf(ad: IKSdkBaseLoadedAd) = ad.adPriority
private fun priorityForStore(ad: IKSdkBaseLoadedAd) = ad.adPriority
private fun clearList(list: MutableList<*>) = list.clear()
