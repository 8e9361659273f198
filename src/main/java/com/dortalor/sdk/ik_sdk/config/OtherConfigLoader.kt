/*
 * Reads the other_config_data JSON from remote config and installs it as
 * AdapterConfigHolder.adapterMap when it parses to a non-empty map. It then stores the raw string
 * in preferences on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.sdk.ik_sdk.adconfig.AdapterConfigHolder
import com.dortalor.sdk.ik_sdk.prefs.StringPrefSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtherConfigLoader {
    // The inner result reports parse/save failures; the outer one reports remote config access failures.
    suspend fun load(): Result<Result<Unit>> = runCatching {
        val rc = EventFlusher.remoteConfig.value
        val json = rc?.getString("other_config_data") ?: ""
        runCatching {
            // Malformed JSON throws here and is caught by the inner runCatching, so neither the
            // map nor the preference changes.
            val map = Gson().fromJson<HashMap<String, Any>>(json, HashMap::class.java)
            // An empty or null map keeps the previous adapterMap, but the raw string is still
            // saved.
            if (map != null && map.isNotEmpty()) AdapterConfigHolder.adapterMap = map
            withContext(Dispatchers.IO) {
                StringPrefSetter(key = "other_config_data", value = json).invoke(this)
            }
        }
    }
}
