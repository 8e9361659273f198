package com.dortalor.sdk.ik_sdk.ui

import android.content.Intent
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import kotlinx.coroutines.delay

internal suspend fun IkmLoadingAdActivity.LoadingAdLaunchCoroutine() {
    // T=0.5s: nếu skipOpenApp → shouldOpenApp = false
    delay(500)
    // skipOpenApp is checked at 0.5s and at 1.0s, and shouldOpenApp is never set back to true, so
    // a skip seen at either check blocks the launch.
    if (skipOpenApp) shouldOpenApp = false

    delay(500)
    // T=1.0s
    if (skipOpenApp) shouldOpenApp = false

    // Chỉ launch main app nếu shouldOpenApp = true
    if (shouldOpenApp) {
        val intent = packageManager?.getLaunchIntentForPackage(packageName)
        intent?.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
    }
}
