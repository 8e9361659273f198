/*
 * Turns the sdk_data_banner entry of a JSON object into IKSdkBannerDto and logs whether it parsed.
 * It then stores the DTO by running SaveBannerCoroutine on Dispatchers.IO.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.sdk.ik_sdk.database.SaveBannerCoroutine
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun describeBannerDto(dto: IKSdkBannerDto?): String =
    "sdkBanner=" + ConditionChecker.check(dto != null)

internal suspend fun loadBannerConfig(json: JSONObject?): Result<Unit> = runCatching {
    val raw = json?.getString("sdk_data_banner")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkBannerDto::class.java)
    EventFlusher.logDetail("getDefaultXml") { describeBannerDto(dto) }
    // With a null DTO or no EventFlusher.dtoFetcher, the call still succeeds but saves nothing.
    if (dto != null && EventFlusher.dtoFetcher != null) {
        withContext(Dispatchers.IO, SaveBannerCoroutine(dto))
    }
}
