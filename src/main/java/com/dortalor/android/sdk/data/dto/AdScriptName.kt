/*
 * Holds the strings that ad tracking is logged under; getShowValue(2), for example, gives
 * "show_2", and the default gives "show_0".
 */
package com.dortalor.android.sdk.data.dto

/**
 * Names under which ad loads and shows are tracked.
 */
object AdScriptName {
    /** The load flows an ad can come from. */
    enum class Flow(val value: String) {
        IN_APP("in_app"),
    }

    /** The script name of a show: the priority of the ad shown, 0 when unknown. */
    fun getShowValue(adPriority: Int = 0): String = "show_$adPriority"
}
