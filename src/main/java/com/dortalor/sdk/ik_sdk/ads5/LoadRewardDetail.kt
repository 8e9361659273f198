/*
 * Returns the reward detail for its screen from whatever fetcher the controller holds now; with no
 * fetcher the result is null and no lookup runs.
 */
package com.dortalor.sdk.ik_sdk.ads5

import ads.sdk.core.RewardAdController as AdManager
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

internal class LoadRewardDetail(
    private val adManager: AdManager,
    private val screen: String
) {

    suspend fun load(): IKSdkProdRewardDetailDto? {
        return adManager.dtoFetcher.value?.fetchRewardDetail(screen)
    }
}
