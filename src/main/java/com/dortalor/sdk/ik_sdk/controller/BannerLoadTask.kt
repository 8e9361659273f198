/*
 * Runs a PremiumAwareLoadTask for AdManager's banner format at screenId in AdManager's scope, so
 * this load fills the same loaders the banner shows take from.
 */
package com.dortalor.sdk.ik_sdk.controller

import android.content.Context
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader2.PremiumAwareLoadTask

/** Loads the banners of [screenId] ahead of its show; [callback] hears once. */
internal class BannerLoadTask(private val screenId: String, private val callback: AdLoadListener, private val context: Context) {
    suspend fun run() = PremiumAwareLoadTask(callback, AdManager, screenId).load(AdManager.scope)
}
