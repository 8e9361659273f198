/*
 * Hands out a per-install id, created on the first request and read back afterwards, and checks
 * notification permission according to the OS level.
 */
package com.dortalor.android.sdk.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.dortalor.sdk.ik_sdk.prefs.DataPreferences
import java.util.UUID

/**
 * SDK helpers the app calls.
 */
object IKUtils {
    /** The id of this install: made once and kept in the SDK's data store. */
    @JvmStatic
    fun getUserId(): String {
        // Without the store it returns an empty string and stores nothing.
        val prefs = DataPreferences.prefs ?: return ""
        // The lock joins the read and the write, so two threads on first use cannot store
        // different ids.
        synchronized(this) {
            prefs.getString("ik_user_id", null)?.let { return it }
            val id = UUID.randomUUID().toString()
            prefs.edit().putString("ik_user_id", id).apply()
            return id
        }
    }

    /** Before Android 13 posting notifications needs no runtime permission. */
    @JvmStatic
    fun isNotificationPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}
