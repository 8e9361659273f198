package com.dortalor.sdk.ik_sdk.ads6

import app.support.ud0
import com.dortalor.sdk.ik_sdk.prefs.booleanPrefSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkConsent(consentChecker: ud0) {
    // Persist whether ads may be requested under the current consent state
    if (consentChecker.canRequestAds()) {
        withContext(Dispatchers.IO) {
            booleanPrefSetter("key_cmp_status", true)
        }
    } else {
        withContext(Dispatchers.IO) {
            booleanPrefSetter("key_cmp_status", false)
        }
    }
}
