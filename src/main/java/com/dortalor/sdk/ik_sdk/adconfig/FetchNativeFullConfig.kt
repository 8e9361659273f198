/*
 * Returns the fetched nativeFullConfig when its single adUnitId is non-blank, otherwise native ad
 * config from the shared nativeAd cache, a token lookup, then FetchNativeAdConfig.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.preload.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object FetchNativeFullConfig {
    suspend operator fun invoke(): IKAdapterDto? {

        DtoFetcher.fetch()?.nativeFullConfig?.let {
            // A blank or missing adUnitId drops through to the fallbacks.
            if (!it.single?.adUnitId.isNullOrBlank()) return it
        }

        // Falls back to the native ad config when no full-screen unit is available
        return AdConfigCache.nativeAd ?: kotlin.runCatching {
            SDKDataHolder.a.getObjectSdk(
                AdConfig.adTokens["native"], IKAdapterDto::class.java
            )
        }.getOrNull().also { AdConfigCache.nativeAd = it } ?: withContext(Dispatchers.Default) {
            FetchNativeAdConfig()
        }
    }
}
