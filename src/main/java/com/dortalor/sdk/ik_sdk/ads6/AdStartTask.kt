package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import app.support.AdResultHolder
import app.support.StartCallback

internal class AdStartTask(
    private val holder: AdResultHolder,
    private val activity: Activity,
    private val callback: StartCallback,
) {
    suspend fun start() {
        // Each call overwrites holder.value, so the holder keeps only the latest start result.
        holder.value = AnalyticsTracker.startAd(activity, "start", 0L, callback)
    }
}
