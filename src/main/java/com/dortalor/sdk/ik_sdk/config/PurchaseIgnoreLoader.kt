/*
 * Reads purchase_user_ignore from remote config as a JSON list of strings and passes a non-empty
 * list to IgnoredUsersTask on the IO dispatcher when a fetcher is present.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.sdk.ik_sdk.database.IgnoredUsersTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseIgnoreLoader {
    suspend fun load(): Result<Unit> = runCatching {
        val rc = EventFlusher.remoteConfig.value
        val json = rc?.getString("purchase_user_ignore") ?: ""
        // A parse error or a null result becomes an empty list, so bad JSON skips the save instead
        // of failing the call.
        val list = try {
            Gson().fromJson<ArrayList<String>?>(json, object : TypeToken<ArrayList<String>>() {}.type) ?: ArrayList()
        } catch (_: Exception) {
            ArrayList()
        }
        if (list.isNotEmpty() && EventFlusher.fetcher.value != null)
            withContext(Dispatchers.IO) { IgnoredUsersTask(list).invoke(this) }
    }
}
