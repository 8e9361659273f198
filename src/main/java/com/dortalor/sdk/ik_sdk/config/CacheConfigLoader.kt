/*
 * Stores the remote cache_config string in preferences, followed by the current time in
 * milliseconds, both on the IO dispatcher, with failures returned as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.LongPrefSetter
import com.dortalor.sdk.ik_sdk.prefs.StringPrefSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheConfigLoader {
    suspend fun load(): Result<Unit> = kotlin.runCatching {
        // A missing remote config or value becomes an empty string, which counts as blank, so
        // nothing is written.
        val cacheConfig = (EventFlusher.remoteConfig.value?.getString("cache_config") ?: "")
        if (!cacheConfig.isBlank()) {
            withContext(Dispatchers.IO, StringPrefSetter("cache_ads_dto", cacheConfig))
            withContext(Dispatchers.IO, LongPrefSetter("cache_ads_time", System.currentTimeMillis()))
        }
    }
}
