/*
 * Loads an AdMob AdView banner sized by getBannerAdSize and reports the outcome once to the
 * listener kept by createCoreListener. The view is built on the main thread through loadOnMain.
 * Its AdListener hands on a load as a loaded-ad object and a failure as an IKAdError. It then
 * clears the holder, so later callbacks from the same view reach nobody. The companion form does
 * nothing when the scope, unit or callback is null.
 */
package com.dortalor.sdk.ik_sdk.admob

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CoroutineScope

/** The AdMob inline banner (banner_inline and MREC placements). */
class AdLogger : AdMobAdLoader() {
    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        // holder carries the listener until the first load outcome; both callbacks clear it.
        val holder = createCoreListener(callback)
        val adUnitId = adUnit.adUnitId.orEmpty()
        // The size is worked out from the SDK context before the switch to the main thread.
        val size = getBannerAdSize(AppContextHolder.context)
        // When the SDK has no context, loadOnMain fails callback and no view is built.
        loadOnMain(this, callback) { context ->
            val adView = AdView(context)
            adView.setAdUnitId(adUnitId)
            adView.setAdSize(size)
            adView.setAdListener(object : AdListener() {
                // The loaded ad wraps the view with showPriority and adUnit. The safe cast skips
                // the call once the holder has been cleared.
                override fun onAdLoaded() {
                    (holder.element as? AdLoadListener)
                        ?.onAdLoaded(this@AdLogger, scope, createLoadedAd(showPriority, adView, adUnit), adUnitId, null)
                    // Cleared so that a later onAdLoaded from this view is not reported again.
                    holder.element = null
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    logError("loadCoreAd onAdFailedToLoad, $error")
                    (holder.element as? AdLoadListener)?.onAdLoadFailed(this@AdLogger, IKAdError(error), adUnitId)
                    // Cleared so that a later callback from this view is not reported again.
                    holder.element = null
                }
            })
            // The start is logged just before the request, so the logged time covers only the
            // load.
            logLoadStart(this, System.currentTimeMillis(), showPriority, adUnitId, screen)
            adView.loadAd(AdRequest.Builder().build())
        }
        // Always null; results go through callback.
        return null
    }

    companion object {
        @JvmStatic
        suspend fun loadCoreAd(
            owner: AdLogger, scope: CoroutineScope?, adUnit: IKAdUnitDto?, screen: String?, scriptName: String?,
            showPriority: Int, forceReload: Boolean, callback: AdLoadCallback?,
        ): Any? {
            // If scope, adUnit or callback is null, the method returns null without loading; a
            // null screen becomes an empty string.
            if (scope == null || adUnit == null || callback == null) return null
            return owner.loadCoreAd(scope, adUnit, screen.orEmpty(), scriptName, showPriority, forceReload, callback)
        }
    }
}
