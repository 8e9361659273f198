/*
 * Parses the native section of the supplied JSON config into a DTO, logs whether one was produced,
 * and saves it via SaveNativeConfig on the IO dispatcher. Exceptions are returned as a failed
 * Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.sdk.ik_sdk.database.SaveNativeConfig
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NativeConfigLoader(
    private val config: JSONObject?,
) {
    suspend fun load(): Result<Unit> = kotlin.runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            config?.getString("sdk_data_native"),
            IKSdkNativeDto::class.java,
        )
        EventFlusher.record("getDefaultXml") { describe(dto) }
        // A null DTO or an unset dtoFetcher skips the save, and load still reports success.
        if (dto != null && EventFlusher.dtoFetcher.value != null) {
            withContext(Dispatchers.IO, SaveNativeConfig(dto))
        }
    }

    companion object {
        fun describe(dto: IKSdkNativeDto?) =
            "sdkNative=${ConditionChecker.check(dto != null)}"
    }
}
