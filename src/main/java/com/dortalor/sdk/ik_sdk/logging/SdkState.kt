/*
 * Global SDK state and start-up helpers: the showing-ad flag, the app context holder, store
 * set-up, and the premium check that decides whether ads are shown. The premium check reads the
 * billing store, so BillPreferences must be opened by runSdkInitBlock or check(context) before the
 * answer can reflect a stored premium flag. The remaining objects are fixed helpers: the text form
 * of a condition for the log, and the set of remote keys the SDK keeps for itself.
 */
package com.dortalor.sdk.ik_sdk.logging

import android.content.Context
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.prefs.BillPreferences
import com.dortalor.sdk.ik_sdk.prefs.DataPreferences

/** The state of the running SDK. */
object AdState {
    /** Set while a full-screen ad is on screen. */
    @JvmStatic
    var isShowingAd = false

    /** Keeps the application context for the SDK's parts. */
    @JvmStatic
    fun initialize(context: Context) {
        // The application context is kept rather than the one passed in, so a held activity is not
        // kept alive after it ends.
        AppContextHolder.context = context.applicationContext
    }
}

/** The SDK's set-up steps that the start runs. */
object ScriptHolder {
    /** Opens the SDK's data and billing stores. */
    @JvmStatic
    fun runSdkInitBlock(context: Context) {
        // Both stores are opened from the application context; the premium check can read the
        // billing store only after this has run.
        DataPreferences.INSTANCE.init(context.applicationContext)
        BillPreferences.INSTANCE.init(context.applicationContext)
    }

    /** Writes to the SDK log whether the app may post notifications, before that is tracked. */
    @JvmStatic
    fun runNotificationPermissionBlock(context: Context) {
        // The permission check runs at once, because this logger always writes.
        AdLogger.log("IKSdk") { "notification permission: " + IKUtils.isNotificationPermissionGranted(context) }
    }
}

/** Whether ads are shown: not to a user that billing marked premium in the billing store. */
object AdEnabledChecker {
    /** The flag billing sets in the billing store for a premium user. */
    const val PREMIUM_KEY = "ik_sdk_premium"

    @JvmField
    val instance = this

    /**
     * An unopened store gives null prefs, a null lookup and so true; a stored true gives false,
     * and a stored false gives true.
     */
    @JvmStatic
    fun isEnabled(context: Context?): Boolean = BillPreferences.prefs?.getBoolean(PREMIUM_KEY, false) != true

    // The forms the ad loaders ask by.
    @JvmStatic
    fun isEnabled() = isEnabled(null)

    @JvmStatic
    fun isAdEnabled() = isEnabled(null)

    @JvmStatic
    fun check() = isEnabled(null)

    /** Opens the billing store the check reads, then checks. */
    @JvmStatic
    fun check(context: Context): Boolean {
        // Opening the store first means the check reads the real flag and does not fall back to
        // the unopened default.
        BillPreferences.INSTANCE.init(context.applicationContext)
        return isEnabled(context)
    }
}

/** How the SDK log writes a condition. */
object ConditionChecker {
    /**
     * Both forms give the same text, true or false.
     */
    @JvmStatic
    fun check(condition: Boolean) = condition.toString()

    @JvmStatic
    fun format(condition: Boolean) = condition.toString()
}

/** The SDK's own remote config keys, which the app's view of the remote values leaves out. */
object ExcludedKeys {
    /**
     * Keys are matched by exact name.
     */
    @JvmField
    val keys = setOf(
        "update_app_config", "enable_loadingNCL", "max_mediation_config", "other_config_data",
        "purchase_user_ignore", "key_cmp_request_enable", "prod_data_inter", "prod_data_open",
        "prod_data_reward", "prod_data_widget", "prod_data_hp5", "prod_data_threshold_config",
        "cache_config", "remote_version",
    )
}
