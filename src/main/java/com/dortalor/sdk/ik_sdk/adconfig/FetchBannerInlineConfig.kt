/*
 * Returns the fetched bannerInlineConfig when its single adUnitId is non-blank, otherwise the
 * bannerInline cache or a banner_inline token lookup.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

internal object FetchBannerInlineConfig {
    suspend operator fun invoke() =
        DtoFetcher.fetch()?.bannerInlineConfig?.takeIf { !it.single?.adUnitId.isNullOrBlank() }
            ?: (AdConfigCache.bannerInline ?: kotlin.runCatching {
                // Exceptions from getObjectSdk are swallowed by runCatching and yield null, which
                // is cached.
                SDKDataHolder.a.getObjectSdk(
                    AdConfig.adTokens["banner_inline"], IKAdapterDto::class.java
                )
            }.getOrNull().also { AdConfigCache.bannerInline = it })
}
