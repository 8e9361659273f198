/*
 * Parses open-ad SDK data from the JSON string under sdk_data_open and logs the outcome under
 * getDefaultXml. It saves the object on the IO dispatcher only when the object and a fetcher both
 * exist; thrown errors return as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.database.SaveOpenConfig
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class OpenDataSetup(private val data: JSONObject?) {
    companion object {
        /**
         * Builds the logged text sdkOpen=…, passing whether parsing produced an object to
         * ConditionChecker.check.
         */
        fun describe(dto: IKSdkOpenDto?): String =
            "sdkOpen=${ConditionChecker.check(dto != null)}"
    }

    suspend fun setup(): Result<Unit> = runCatching {
        // A null data object gives a null raw string, which goes to getObjectSdk as it is.
        val raw = data?.getString("sdk_data_open")
        val dto = SDKDataHolder.getObjectSdk(raw, IKSdkOpenDto::class.java)
        EventFlusher.track("getDefaultXml") { describe(dto) }
        if (dto != null && EventFlusher.fetcher.value != null)
            withContext(Dispatchers.IO) { SaveOpenConfig(dto).invoke(this) }
    }
}
