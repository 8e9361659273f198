/*
 * Decides which ad units to try and in what order, then loads them one at a time through
 * loadSingleAd, stopping at the first that returns true. Each run that completes tells the
 * listener once. It calls onAdLoaded on the first success, or fails with one code when nothing was
 * left to try or every try failed.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/**
 * Priority load body: keeps the ad units that have a priority, sorts them with
 * [AdPriorityComparator], drops those that already match an entry of the owner's
 * candidates, then tries the rest one after another until one reports loaded.
 */
internal class PriorityAdLoader(
    private val adUnits: List<IKAdUnitDto>,
    private val owner: AdNetworkBase,
    private val listener: AdLoadListener,
    private val scope: CoroutineScope,
    private val screenId: String,
    private val posImp: Int,
    private val forceReload: Boolean,
) {
    suspend fun run() {
        // A unit is kept only when runLocked, given the matcher and holding candidatesLock, yields
        // null. For example, units with priorities 1, 2 and 3 and a held candidate of priority 2
        // leave the units of 1 and 3.
        val adUnitLoader = adUnits
            .filter { it.adPriority != null }
            .sortedWith(AdPriorityComparator())
            .filter { adItem ->
                owner.runLocked(
                    owner.candidates,
                    owner.candidatesLock,
                ) { matchesAdPriority(adItem, it) } == null
            }
        // The list is empty both when no unit has a priority and when every priority is already
        // held; both cases report NO_SCREEN_ID_AD.
        if (adUnitLoader.isEmpty()) {
            owner.logInfo("FS: empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        } else {
            for (adUnit in adUnitLoader) {
                // Each loadSingleAd call finishes before the next unit is tried.
                val result = owner.loadSingleAd( scope, screenId, adUnit, posImp, forceReload)
                if (result) {
                    listener.onAdLoaded()
                    return
                }
            }
            // This is reached only when every kept unit returned false.
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
        }
    }

    companion object {
        private fun matchesAdPriority(
            adUnit: IKAdUnitDto,
            ad: IKSdkBaseLoadedAd,
        ): Boolean {
            // A unit without a priority never matches.
            val p = adUnit.adPriority ?: return false
            return ad.adPriority == p
        }
    }
}
