/*
 * Resolves the reward ad config: it uses rewardConfig from the fetched backup when its single ad
 * unit id is present and non-blank, and otherwise uses the config parsed from the "reward" token,
 * which AdConfigCache keeps after the first success.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

object LoadRewardAdConfig {

    suspend fun load(): IKAdapterDto? {
        val backupDto = DtoFetcher.fetch()
        var cfg = backupDto?.rewardConfig
        // Fall back to the bundled config when the backup has no usable ad unit id.
        if (cfg?.single?.adUnitId.isNullOrBlank()) {
            if (AdConfigCache.rewardAdConfig == null) {
                // If parsing throws, null is cached and returned, and the next call retries.
                AdConfigCache.rewardAdConfig = runCatching {
                    SDKDataHolder.getObjectSdk(AdConfig.adTokens["reward"], IKAdapterDto::class.java)
                }.getOrNull()
            }
            cfg = AdConfigCache.rewardAdConfig
        }
        return cfg
    }
}
