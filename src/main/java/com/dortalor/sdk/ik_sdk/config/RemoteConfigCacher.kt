/*
 * Copies each remote config value, wrapped as IKRemoteConfigValue, into the map from
 * EventFlusher.loadConfigMap. It then stores that map as Gson JSON under remote_config_data.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper
import com.dortalor.sdk.ik_sdk.prefs.setStringSuspend

internal suspend fun cacheRemoteConfig(): Result<Unit> = runCatching {
    // Best-effort: mirror FirebaseRemoteConfig all values into the local map.
    runCatching {
        val config = EventFlusher.remoteConfig.value
        config?.all?.forEach { (key, remoteValue) ->
            val map: MutableMap<String, IKRemoteConfigValue> = EventFlusher.loadConfigMap()
            val value = IKRemoteConfigValue(remoteValue)
            map[key] = value
        }
    }
    // Reached even if copying threw, because the inner runCatching swallows its errors. A failed
    // write returns a failed Result.
    val map = EventFlusher.loadConfigMap()
    val jsonString = Gson().toJson(map)
    setStringSuspend("remote_config_data", jsonString)
}
