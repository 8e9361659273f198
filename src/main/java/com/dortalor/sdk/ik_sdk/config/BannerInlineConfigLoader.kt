/*
 * Parses the banner-inline section of the supplied JSON config into a DTO, logs whether one was
 * produced, then saves it through BannerInlineReplacer on the IO dispatcher. Any exception, such
 * as JSONObject.getString failing on an absent key, is returned as a failed Result rather than
 * thrown.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.sdk.ik_sdk.database.BannerInlineReplacer
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerInlineConfigLoader(
    private val config: JSONObject?,
) {
    suspend fun load(): Result<Unit> = kotlin.runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            config?.getString("sdk_data_banner_inline"),
            IKSdkBannerInlineDto::class.java,
        )
        // The log happens before the save check, so a null DTO is still reported.
        EventFlusher.record("getDefaultXml") { describe(dto) }
        // Nothing is saved unless a DTO exists and dtoFetcher already holds a value, yet load
        // still succeeds.
        if (dto != null && EventFlusher.dtoFetcher.value != null) {
            withContext(Dispatchers.IO, BannerInlineReplacer(dto))
        }
    }

    companion object {
        fun describe(dto: IKSdkBannerInlineDto?) =
            "sdkBannerInline=${ConditionChecker.check(dto != null)}"
    }
}
