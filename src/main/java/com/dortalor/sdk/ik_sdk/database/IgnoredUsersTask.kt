/*
 * Serializes the id list to a JSON array and writes it to the billing preferences, overwriting
 * whatever the key held.
 */
package com.dortalor.sdk.ik_sdk.database

import com.dortalor.sdk.ik_sdk.prefs.BillPreferences
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the users whose purchases the SDK ignores (remote key `purchase_user_ignore`) in the billing
 * store, replacing the earlier list.
 */
class IgnoredUsersTask(private val userIds: List<String>) {
    operator fun invoke(scope: CoroutineScope) {
        // An empty list is stored as an empty JSON array.
        BillPreferences.saveString("purchase_user_ignore", Gson().toJson(userIds))
    }
}
