/*
 * Parses rewarded-ad SDK data from the JSON string under sdk_data_reward and logs under
 * getDefaultXml whether an object resulted. It saves the object on the IO dispatcher only when a
 * fetcher is present; thrown errors, such as a missing key, return as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.database.SaveRewardConfig
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RewardDataSetup(private val data: JSONObject?) {
    companion object {
        /**
         * Produces the logged text sdkReward=…, from ConditionChecker.check applied to whether
         * parsing succeeded.
         */
        fun describe(dto: IKSdkRewardDto?): String =
            "sdkReward=${ConditionChecker.check(dto != null)}"
    }

    suspend fun setup(): Result<Unit> = runCatching {
        val raw = data?.getString("sdk_data_reward")
        val dto = SDKDataHolder.getObjectSdk(raw, IKSdkRewardDto::class.java)
        EventFlusher.track("getDefaultXml") { describe(dto) }
        // A parsed object with no fetcher value is logged but not saved.
        if (dto != null && EventFlusher.fetcher.value != null)
            withContext(Dispatchers.IO) { SaveRewardConfig(dto).invoke(this) }
    }
}
