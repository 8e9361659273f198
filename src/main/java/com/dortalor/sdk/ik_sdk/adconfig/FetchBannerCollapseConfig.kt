/*
 * Returns the fetched bannerCollapseConfig when its single adUnitId is non-blank, otherwise a
 * cached or token-based fallback.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

internal object FetchBannerCollapseConfig {
    suspend operator fun invoke() =
        DtoFetcher.fetch()?.bannerCollapseConfig?.takeIf { !it.single?.adUnitId.isNullOrBlank() }
            ?: (AdConfigCache.bannerCollapse ?: kotlin.runCatching {
                // Lookup errors become null, which is cached and so retried next call.
                SDKDataHolder.a.getObjectSdk(
                    AdConfig.adTokens["banner_collapse"], IKAdapterDto::class.java
                )
            }.getOrNull().also { AdConfigCache.bannerCollapse = it })
}
