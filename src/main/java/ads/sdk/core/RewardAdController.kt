/*
 * Loads and shows rewarded ads on a background coroutine scope, giving each request a random key.
 * loadAd keeps the caller's load callback in the inherited pendingListeners map under that key,
 * and removes it here only on an early failure. showAd wraps the app's listener so that each
 * callback is posted to the main thread, and it stores a callback in listeners under its own key
 * until the show is dismissed or fails. loadAndShowAd chains the two and calls showAd whichever
 * way the load ends.
 */
package ads.sdk.core

import android.app.Activity
import app.support.AdLoader
import app.support.LoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.sdk.ik_sdk.ads5.ScreenAdLoader
import com.dortalor.sdk.ik_sdk.ads5.ShowAdCoroutine
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.listener.AdsShowCallback
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's rewarded ad (what MainActivity.getRewardAd() hands to the screens): [loadAd] loads the
 * rewarded ad of a screen, [showAd] shows it. Each screen's reward config picks the format
 * (rewarded, or rewarded interstitial); the app's listener hears every outcome on the main thread,
 * and a reward only when the network reports the ad watched to its end.
 */
open class RewardAdController : AdLoader() {
    override val logTag: String get() = "IKRewardAd"

    /**
     * SupervisorJob keeps one failed load or show coroutine from cancelling the others in the
     * scope. Work starts on the Default dispatcher.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** The per-screen reward settings of the stored config. */
    val dtoFetcher: Lazy<RewardConfigFetcher?> = lazy { RewardConfigFetcher }

    /** The listeners of the shows under way, by request key. */
    val listeners: MutableMap<String, AdsShowCallback> = ConcurrentHashMap()

    /**
     * Puts the tag in front of the message, so tag "load" with message "ok" logs "load: ok" under
     * IKRewardAd.
     */
    fun log(tag: String, message: () -> String) = AdLogger.log(logTag) { "$tag: ${message()}" }

    /** Loads the rewarded ad of [screen]; [listener] hears loaded or failed. */
    fun loadAd(screen: String, listener: LoadCallback?) {
        // Each call gets a fresh random key, so two loads of the same screen keep separate
        // callbacks.
        val key = UUID.randomUUID().toString()
        // A null listener is not stored, so nothing answers that load.
        if (listener != null) pendingListeners[key] = listener
        val early = object : AdLoadListener {
            override fun onAdLoaded() {}

            // remove hands back the callback only once, so a failure reported twice reaches the
            // caller a single time.
            override fun onAdLoadFail(error: IKAdError) {
                pendingListeners.remove(key)?.onAdLoadFail(error)
            }
        }
        scope.launch { ScreenAdLoader(this@RewardAdController, early, screen, key).load() }
    }

    /**
     * Loads the rewarded ad of [screen], then shows it on [activity]; when no new ad loads, an ad
     * kept from an earlier load is shown, and with none kept [listener] hears the show failure.
     */
    fun loadAndShowAd(activity: Activity, screen: String, listener: AdsShowListener) {
        loadAd(screen, object : LoadCallback {
            override fun onAdLoaded() = showAd(activity, screen, listener)

            // Both outcomes call showAd, so the app's listener hears from the show and never from
            // the load itself.
            override fun onAdLoadFail(error: IKAdError) = showAd(activity, screen, listener)
        })
    }

    /** Shows the rewarded ad of [screen] on [activity]; [listener] hears its outcome. */
    fun showAd(activity: Activity, screen: String, listener: AdsShowListener) {
        val key = UUID.randomUUID().toString()
        // One wrapper per show. It runs each app callback in its own Main-dispatcher coroutine of
        // scope.
        val onMain = MainThreadListener(listener, scope)
        listeners[key] = object : AdsShowCallback {
            override fun onAdsShowed() = onMain.onAdsShowed()

            override fun onAdsRewarded() = onMain.onAdsRewarded()

            // Dismissal and failure end the show, so its entry leaves listeners. Shown and
            // rewarded leave the entry in place.
            override fun onAdsDismiss() {
                listeners.remove(key)
                onMain.onAdsDismiss()
            }

            override fun onAdsShowFail(error: IKAdError) {
                listeners.remove(key)
                onMain.onAdsShowFail(error)
            }
        }
        // The activity is held in a weak reference, so a pending show does not keep a finished
        // screen in memory.
        scope.launch { ShowAdCoroutine(this@RewardAdController, onMain, WeakReference(activity), screen, key)() }
    }

    /** The app's listener, told on the main thread. */
    private class MainThreadListener(private val listener: AdsShowListener, private val scope: CoroutineScope) :
        AdsShowListener {
        /**
         * If scope is cancelled, callbacks that have not yet run are dropped as well.
         */
        private fun post(step: () -> Unit) {
            scope.launch(Dispatchers.Main) { step() }
        }

        override fun onAdsShowed() = post { listener.onAdsShowed() }

        override fun onAdsRewarded() = post { listener.onAdsRewarded() }

        override fun onAdsDismiss() = post { listener.onAdsDismiss() }

        override fun onAdsShowFail(error: IKAdError) = post { listener.onAdsShowFail(error) }
    }
}

/** Reads a screen's reward settings. */
object RewardConfigFetcher {
    /**
     * Any exception while reading the config gives null, which is the same result as a screen
     * without reward settings.
     */
    suspend fun fetchRewardDetail(screen: String): IKSdkProdRewardDetailDto? =
        runCatching { DtoFetcher.loadByKey(screen) }.getOrNull()
}
