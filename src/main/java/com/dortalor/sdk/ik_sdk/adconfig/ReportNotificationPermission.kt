/*
 * Runs ScriptHolder's notification permission block, then reports whether notification permission
 * is granted as an "ik_feature_fcm_track" event whose status is "yes" or "no".
 */
package com.dortalor.sdk.ik_sdk.adconfig

import android.content.Context
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics
import com.dortalor.sdk.ik_sdk.logging.ScriptHolder

object ReportNotificationPermission {

    suspend fun run(context: Context) {
        val appContext = context.applicationContext
        ScriptHolder.runNotificationPermissionBlock(appContext)
        // Any exception from the permission check or from tracking is swallowed, so run does not
        // throw at this step.
        runCatching {
            val allowed = IKUtils.isNotificationPermissionGranted(context)
            AdAnalytics.track(
                "ik_feature_fcm_track",
                Pair("action", "post_notify_pms"),
                Pair("status", if (allowed) "yes" else "no")
            )
        }
    }
}
