/*
 * Reports whether enough loaded ads have a non-negative priority after the owner's list is
 * refilled up to limit.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

private fun hasNonNegativePriority(ad: IKSdkBaseLoadedAd) = ad.adPriority >= 0

internal suspend fun adCountCheck(owner: AdNetworkBase, limit: Int, requiredCount: Int): Boolean {
    val adList = owner.adList
    val mutex = owner.mutex
    owner.fillAds(adList, limit, mutex)
    val matching = AdNetworkBase.collectMatching(owner, adList, mutex, ::hasNonNegativePriority)
    // A requiredCount of zero or less is raised to 1, so at least one matching ad is needed.
    return matching.size >= requiredCount.takeIf { it > 0 }
        ?: 1
}
