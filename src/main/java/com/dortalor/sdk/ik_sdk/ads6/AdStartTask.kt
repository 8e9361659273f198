package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import kotlin.jvm.internal.Ref
import app.support.StartCallback

internal class AdStartTask(
    private val holder: Ref.ObjectRef<Any?>,
    private val activity: Activity,
    private val callback: StartCallback,
) {
    suspend fun start() {
        // Each call overwrites holder.element, so the holder keeps only the latest start result.
        holder.element = AnalyticsTracker.startAd(activity, "start", 0L, callback)
    }
}
