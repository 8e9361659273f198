/*
 * Stores the remote_version string from remote config in preferences and sets it as a Firebase
 * Analytics user property.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.prefs.StringPrefSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteVersionTracker {
    suspend fun track(): Result<Unit> = runCatching {
        val rc = EventFlusher.remoteConfig.value
        val version = rc?.getString("remote_version") ?: ""
        // A blank or missing value changes nothing and leaves the previously stored version.
        if (version.isBlank()) return@runCatching
        withContext(Dispatchers.IO) { StringPrefSetter(key = "remote_version", value = version).invoke(this) }
        // This runs after the save, so a failed save skips it; with no app context, only the
        // preference is set.
        AppContextHolder.context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("remote_version", version) }
    }
}
