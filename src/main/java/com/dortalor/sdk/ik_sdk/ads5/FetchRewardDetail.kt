/*
 * Looks up the reward detail for one screen through the controller's current fetcher, yielding
 * null when no fetcher is set.
 */
package com.dortalor.sdk.ik_sdk.ads5

import ads.sdk.core.RewardAdController as AdManager
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

internal class FetchRewardDetail(
    private val adManager: AdManager,
    private val screen: String
) {

    suspend fun fetch(): IKSdkProdRewardDetailDto? {
        return adManager.dtoFetcher.value?.fetchRewardDetail(screen)
    }
}
