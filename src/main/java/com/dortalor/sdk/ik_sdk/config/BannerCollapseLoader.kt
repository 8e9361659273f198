/*
 * Parses the sdk_data_bn_cl entry of a JSON object into IKSdkBannerCollapseDto and logs whether
 * parsing produced a DTO. It then saves the DTO by running SaveBannerCollapseCoroutine on
 * Dispatchers.IO.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.sdk.ik_sdk.database.SaveBannerCollapseCoroutine
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun describeBannerCollapseDto(dto: IKSdkBannerCollapseDto?): String =
    "sdkBannerCl=" + ConditionChecker.check(dto != null)

internal suspend fun loadBannerCollapseConfig(json: JSONObject?): Result<Unit> = runCatching {
    val raw = json?.getString("sdk_data_bn_cl")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkBannerCollapseDto::class.java)
    EventFlusher.logDetail("getDefaultXml") { describeBannerCollapseDto(dto) }
    // Saving needs both a parsed DTO and a set EventFlusher.dtoFetcher. Any exception, such as a
    // missing key, ends up in the returned Result.
    if (dto != null && EventFlusher.dtoFetcher != null) {
        withContext(Dispatchers.IO, SaveBannerCollapseCoroutine(dto))
    }
}
