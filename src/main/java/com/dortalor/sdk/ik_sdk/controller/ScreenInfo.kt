/*
 * Reads the display metrics of the context's resources and returns the screen width in pixels and
 * the density as a pair.
 */
package com.dortalor.sdk.ik_sdk.controller

import android.content.Context

/** The screen's size, for sizing banners to it. */
object ScreenInfo {
    /** The screen width in pixels and the display density. */
    @JvmStatic
    fun getScreenSize(context: Context): Pair<Int, Float> {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels to metrics.density
    }
}
