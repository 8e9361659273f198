/*
 * Reports the activity's start to EventLoggerEntryPoint.trackActivity, passing 0L and the
 * callback.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import app.support.ox1

internal suspend fun runActivityStartTask(activity: Activity, callback: ox1) {
    EventLoggerEntryPoint.trackActivity(activity, "start", 0L, callback)
}
