/*
 * Parses the first-ad section of the supplied JSON config and logs whether a DTO came out. When
 * AdEnabledChecker allows, it switches the ad format to interstitial, then runs FirstAdReplacer on
 * the IO dispatcher if dtoFetcher holds a value. Exceptions are returned as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.database.FirstAdReplacer
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FirstAdConfigLoader(
    private val config: JSONObject?,
) {
    suspend fun load(): Result<Unit> = kotlin.runCatching {
        val dto = SDKDataHolder.getObject(
            config?.getString("sdk_data_first_config"),
            IKSdkFirstAdDto::class.java,
        )
        EventFlusher.record("getDefaultXml") { describe(dto) }
        // runCatching is inline, so this return exits load itself with success when parsing gave
        // no DTO.
        if (dto == null) return Result.success(Unit)
        // Switch the first ad to the interstitial format when the checker allows it
        if (AdEnabledChecker.isEnabled(AppContextHolder.context)) {
            // The format is changed before the replacer runs, so the saved DTO carries the
            // interstitial value.
            dto.adsFormat = IKAdFormat.INTER.value
        }
        if (EventFlusher.dtoFetcher.value != null) {
            withContext(Dispatchers.IO) {
                // The replacer is passed the IO block's coroutine scope.
                FirstAdReplacer(dto).invoke(this)
            }
        }
    }

    companion object {
        fun describe(dto: IKSdkFirstAdDto?) =
            "sdkFirstAd=${ConditionChecker.check(dto != null)}"
    }
}
