package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.prefs.getLongPref
import com.dortalor.sdk.ik_sdk.prefs.setLongPref

object UserSessionTracker {

    // Increments the stored session counter and logs the new value.
    suspend fun run() {
        // The -1 default makes the first stored session 0.
        val n = getLongPref("user_session", -1L)
        setLongPref("user_session", 1L + n)
        AdLogger.log(3, "", "IKSdk", true) { "user session: ${n + 1}" }
    }
}
