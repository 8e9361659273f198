/*
 * Parses reward-interstitial SDK data from the JSON string under sdk_data_reward_inter and logs
 * under getDefaultXml whether an object resulted. It saves the object on the IO dispatcher only
 * when a fetcher is present; any thrown error comes back as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.database.SaveRewardInterConfig
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RewardInterDataSetup(private val data: JSONObject?) {
    companion object {
        fun describe(dto: IKSdkRewardInterDto?): String =
            "sdkRewardInter=${ConditionChecker.check(dto != null)}"
    }

    suspend fun setup(): Result<Unit> = runCatching {
        // org.json getString throws on an absent key, so the call fails here and nothing is
        // logged.
        val raw = data?.getString("sdk_data_reward_inter")
        val dto = SDKDataHolder.getObjectSdk(raw, IKSdkRewardInterDto::class.java)
        EventFlusher.track("getDefaultXml") { describe(dto) }
        // Saving needs both a parsed object and a fetcher value; otherwise the call still
        // succeeds, with only the log entry.
        if (dto != null && EventFlusher.fetcher.value != null)
            withContext(Dispatchers.IO) { SaveRewardInterConfig(dto).invoke(this) }
    }
}
