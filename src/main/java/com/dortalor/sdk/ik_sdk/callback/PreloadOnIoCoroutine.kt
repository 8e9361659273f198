/*
 * Preloads a placement's native adapters through NativeAdController. It picks parallel or
 * one-by-one loading from the controller's config and reports a single outcome to the preload
 * listener.
 */
package com.dortalor.sdk.ik_sdk.callback

import android.content.Context
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadFailure
import com.dortalor.sdk.ik_sdk.listener.PreloadListener

/** Loads the native ads of [placement] ahead of its show; [listener] hears the outcome. */
class PreloadOnIoCoroutine(private val placement: String, private val listener: PreloadListener, private val context: Context) {
    suspend fun run() {
        val adapters = NativeAdController.fetchAdapters(placement).orEmpty()
        val config = NativeAdController.config
        val result = if (config?.loadMode == "para") {
            // A missing maxQueue is passed as 0.
            NativeAdController.runParallel(NativeAdController.scope, config.maxQueue ?: 0, adapters)
        } else {
            NativeAdController.runSequential(NativeAdController.scope, adapters)
        }
        // Any result other than AdLoadFailure, AdLoadSuccess included, is reported as loaded.
        if (result is AdLoadFailure) listener.onAdLoadFail(result.error) else listener.onAdLoaded()
    }
}
