/*
 * Returns the fetched interConfig when its single adUnitId is non-blank, otherwise the inter cache
 * or an inter token lookup.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig

internal object FetchInterConfig {
    suspend operator fun invoke() =
        DtoFetcher.fetch()?.interConfig?.takeIf { !it.single?.adUnitId.isNullOrBlank() }
            ?: (AdConfigCache.inter ?: kotlin.runCatching {
                SDKDataHolder.a.getObjectSdk(
                    AdConfig.adTokens["inter"], IKAdapterDto::class.java
                )
            }.getOrNull().also { AdConfigCache.inter = it })
}
