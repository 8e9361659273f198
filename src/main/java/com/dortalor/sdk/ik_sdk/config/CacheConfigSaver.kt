/*
 * Reads the cache_config string from a possibly null JSON object and logs whether it is present.
 * Unless it is blank, it runs a string setter and then a timestamp setter on the IO dispatcher.
 * Any throwable becomes a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.LongPrefSetter
import com.dortalor.sdk.ik_sdk.prefs.StringPrefSetter
import com.dortalor.sdk.ik_sdk.utils.formatLogValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CacheConfigSaver(private val json: JSONObject?) {

    suspend fun save(): Result<Unit> {
        return try {
            // A null json gives an empty string, so nothing is saved. A missing key makes
            // getString throw, which the catch returns as a failure.
            val cache = json?.getString("cache_config") ?: ""
            ConfigManager.log("getDefaultXml") { describeCacheConfig(cache) }
            if (cache.isBlank()) return Result.success(Unit)
            withContext(Dispatchers.IO, StringPrefSetter("cache_ads_dto", cache))
            withContext(Dispatchers.IO, LongPrefSetter("cache_ads_time", System.currentTimeMillis()))
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun describeCacheConfig(cache: String) = "getCache=" + formatLogValue(cache.isNotEmpty())

}
