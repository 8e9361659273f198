/*
 * Returns the fetched nativeCollapseNative config when its single adUnitId is non-blank, else the
 * nativeCollapseNative cache, filled from the banner_collapse_native token lookup.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

internal object FetchBannerCollapseNativeConfig {
    suspend operator fun invoke() =
        DtoFetcher.fetch()?.nativeCollapseNative?.takeIf { !it.single?.adUnitId.isNullOrBlank() }
            ?: (AdConfigCache.nativeCollapseNative ?: kotlin.runCatching {
                // A null or failed lookup leaves the cache null, so it is retried.
                SDKDataHolder.a.getObjectSdk(
                    AdConfig.adTokens["banner_collapse_native"], IKAdapterDto::class.java
                )
            }.getOrNull().also { AdConfigCache.nativeCollapseNative = it })
}
