/*
 * Picks the open ad config: it uses the backup DTO's openConfig when its single ad unit id is
 * non-blank, and otherwise uses a bundled config parsed from the "open" token and kept in
 * AdConfigCache.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

object LoadOpenAdConfig {

    suspend fun load(): IKAdapterDto? {
        val backupDto = DtoFetcher.fetch()
        var cfg = backupDto?.openConfig
        // Fall back to the bundled config when the backup has no usable ad unit id.
        if (cfg?.single?.adUnitId.isNullOrBlank()) {
            if (AdConfigCache.openAdConfig == null) {
                // A parse failure stores null, so the next call parses again, and this call
                // returns null.
                AdConfigCache.openAdConfig = runCatching {
                    SDKDataHolder.getObjectSdk(AdConfig.adTokens["open"], IKAdapterDto::class.java)
                }.getOrNull()
            }
            cfg = AdConfigCache.openAdConfig
        }
        return cfg
    }
}
