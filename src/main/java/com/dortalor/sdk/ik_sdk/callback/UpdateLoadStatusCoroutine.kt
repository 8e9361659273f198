/*
 * Reads one boolean preference on the IO dispatcher. It then stamps LoadedAdStore.loadState with
 * the current time and that flag for every listed format.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefGetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes which formats may show the last loaded native ad while their own loads: all of them
 * when the config's "enable_loadingNCL" is on, none otherwise.
 */
class UpdateLoadStatusCoroutine {
    suspend fun run() {
        val enabled = withContext(Dispatchers.IO) {
            // The pref defaults to false, so a missing value turns the status off for every
            // format.
            BooleanPrefGetter("enable_loadingNCL", false, null).invokeSuspend(Unit) as Boolean
        }
        val status = HashMap<String, Any>()
        for (key in FORMAT_KEYS) status[key] = enabled
        // The whole state is replaced in one assignment, pairing the map with the time in
        // milliseconds, rather than edited in place.
        LoadedAdStore.loadState = Pair(System.currentTimeMillis(), status)
    }

    private companion object {
        val FORMAT_KEYS = listOf(
            "banner", "native", "native_full", "native_banner", "collapse", "banner_inline", "collapse_c1", "collapse_c2",
        )
    }
}
