/*
 * Reads the sdk_data_bn_cl_custom string from a JSON object and parses it into
 * IKSdkBannerCollapseCustomDto. It logs whether a DTO came out, then passes that DTO to
 * BannerCollapseCustomReplacer, which runs as a block on Dispatchers.IO.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.sdk.ik_sdk.database.BannerCollapseCustomReplacer
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun describeBannerCollapseCustomDto(dto: IKSdkBannerCollapseCustomDto?): String =
    "sdkBannerCl=" + ConditionChecker.check(dto != null)

/**
 * A null json gives a null raw string. A missing key makes getString throw, and that error is
 * returned as a failed Result.
 */
internal suspend fun loadBannerCollapseCustomConfig(json: JSONObject?): Result<Unit> = runCatching {
    val raw = json?.getString("sdk_data_bn_cl_custom")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkBannerCollapseCustomDto::class.java)
    EventFlusher.logDetail("getDefaultXml") { describeBannerCollapseCustomDto(dto) }
    if (dto != null && EventFlusher.dtoFetcher != null) {
        withContext(Dispatchers.IO, BannerCollapseCustomReplacer(dto))
    }
}
