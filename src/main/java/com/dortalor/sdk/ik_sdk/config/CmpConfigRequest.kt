/*
 * Copies the remote flag key_cmp_request_enable into the local preference
 * cmp_config_request_enable on the IO dispatcher, and returns any thrown error as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmpConfigRequest {
    suspend fun request(): Result<Unit> = runCatching {
        val rc = EventFlusher.remoteConfig.value
        // If no remote config is loaded yet, the preference is still written, as false, which
        // replaces any earlier true.
        val enabled = rc?.getBoolean("key_cmp_request_enable") ?: false
        withContext(Dispatchers.IO) {
            BooleanPrefSetter(key = "cmp_config_request_enable", value = enabled).invoke(this)
        }
    }
}
