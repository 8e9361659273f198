/*
 * Parses native full-screen SDK data from the JSON string under sdk_data_nt_fs and logs whether
 * parsing gave an object. It then saves that object on the IO dispatcher, but only when a fetcher
 * is present; every thrown error comes back as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.sdk.ik_sdk.database.SaveFullScreenConfig
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NativeFullScreenSetup(private val data: JSONObject?) {
    companion object {
        fun describe(dto: IKSdkNativeFullScreenDto?): String =
            "sdkNativeFs=${ConditionChecker.check(dto != null)}"
    }

    suspend fun setup(): Result<Unit> = runCatching {
        // org.json getString throws when the key is absent, so a missing key fails the call before
        // anything is logged.
        val raw = data?.getString("sdk_data_nt_fs")
        val dto = SDKDataHolder.getObjectSdk(raw, IKSdkNativeFullScreenDto::class.java)
        EventFlusher.track("getDefaultXml") { describe(dto) }
        // While fetcher holds no value, a parsed object is only logged and is not saved.
        if (dto != null && EventFlusher.fetcher.value != null)
            withContext(Dispatchers.IO) { SaveFullScreenConfig(dto).invoke(this) }
    }
}
