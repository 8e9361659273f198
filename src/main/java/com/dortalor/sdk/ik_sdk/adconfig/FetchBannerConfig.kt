/*
 * Returns the fetched bannerConfig when its single adUnitId is non-blank; otherwise the banner
 * cache, then a token lookup.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

internal object FetchBannerConfig {
    suspend operator fun invoke() =
        DtoFetcher.fetch()?.bannerConfig?.takeIf { !it.single?.adUnitId.isNullOrBlank() }
            ?: (AdConfigCache.banner ?: kotlin.runCatching {
                SDKDataHolder.a.getObjectSdk(
                    AdConfig.adTokens["banner"], IKAdapterDto::class.java
                )
            }.getOrNull().also { AdConfigCache.banner = it })
}
