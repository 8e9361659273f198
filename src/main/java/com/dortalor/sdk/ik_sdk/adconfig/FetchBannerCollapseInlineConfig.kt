/*
 * Returns the inline collapsible banner config from the fetched DTO when usable, otherwise falls
 * back to AdConfigCache and then to an SDKDataHolder lookup by token.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

internal object FetchBannerCollapseInlineConfig {
    suspend operator fun invoke() =
        DtoFetcher.fetch()?.bannerCollapseInline
            ?.takeIf {
                // A missing single entry or blank adUnitId rejects the fetched config.
                !it.single?.adUnitId.isNullOrBlank()
            }
            ?: (AdConfigCache.bannerCollapseInline
                ?: kotlin.runCatching {
                    SDKDataHolder.a.getObjectSdk(
                        AdConfig.adTokens["banner_collapse_inline"],
                        IKAdapterDto::class.java
                    )
                }.getOrNull().also { AdConfigCache.bannerCollapseInline = it })
}
