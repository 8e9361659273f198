/*
 * Returns the fetched nativeAdConfig when its single adUnitId is non-blank, otherwise the nativeAd
 * cache or a native token lookup.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

internal object FetchNativeAdConfig {
    suspend operator fun invoke() =
        DtoFetcher.fetch()?.nativeAdConfig?.takeIf { !it.single?.adUnitId.isNullOrBlank() }
            ?: (AdConfigCache.nativeAd ?: kotlin.runCatching {
                SDKDataHolder.a.getObjectSdk(
                    AdConfig.adTokens["native"], IKAdapterDto::class.java
                )
            }.getOrNull().also { AdConfigCache.nativeAd = it })
}
