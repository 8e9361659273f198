package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.controller.AdController
import kotlinx.coroutines.sync.withLock

/**
 * Fills the owner's ads (limit 8), then under the ads lock removes and returns the first
 * ad that fits the requested size: same size, no requested size, or a requested size of
 * type "normal" or "adaptive".
 */
internal class TakeMatchingAd(
    private val owner: AdController,
    private val request: IKSdkProdWidgetDetailDto,
) {
    suspend fun run(): IKSdkBaseLoadedAd? {
        owner.fetchInto(owner.ads, 8, owner.adsLock)
        return owner.adsLock.withLock {
            val next =
                owner.ads.find {
                    // A null, "normal" or "adaptive" requested size accepts any ad, so the first
                    // ad in the list is taken.
                    it.adSizeDto == request.adSize ||
                        request.adSize == null ||
                        request.adSize?.adType == "normal" ||
                        request.adSize?.adType == "adaptive"
                }
            // The removal happens inside the same lock as the find, so two callers never take the
            // same ad.
            next?.let { owner.ads.remove(it) }
            next
        }
    }
}
