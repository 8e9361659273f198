/*
 * Resolves the rewarded inter ad config from the backup DTO, or from the "rewarded_inter" token
 * when the backup's config is unusable; the parsed fallback is cached in AdConfigCache.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

object LoadRewardedInterAdConfig {

    suspend fun load(): IKAdapterDto? {
        val backupDto = DtoFetcher.fetch()
        // For example, a backup whose rewardedInterConfig has an adUnitId of "" counts as blank,
        // so the cached or newly parsed fallback is returned instead.
        var cfg = backupDto?.rewardedInterConfig
        // Fall back to the bundled config when the backup has no usable ad unit id.
        if (cfg?.single?.adUnitId.isNullOrBlank()) {
            if (AdConfigCache.rewardedInterAdConfig == null) {
                AdConfigCache.rewardedInterAdConfig = runCatching {
                    SDKDataHolder.getObjectSdk(AdConfig.adTokens["rewarded_inter"], IKAdapterDto::class.java)
                }.getOrNull()
            }
            cfg = AdConfigCache.rewardedInterAdConfig
        }
        return cfg
    }
}
