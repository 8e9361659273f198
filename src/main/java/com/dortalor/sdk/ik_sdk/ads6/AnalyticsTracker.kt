/*
 * Runs the start-up ad. startAd waits the given delay and runs the CMP flow until AppTaskState is
 * released. It then waits for the first start-up ad through AdLoadRunner and shows it with
 * AdShowCore. The goOn callback is guarded by an AtomicBoolean, so StartCallback runs once, on
 * Main, whether the ad closes, fails or never loads. loadAd starts the interstitial and open-ad
 * loads in parallel and sets the volatile loadsDone flag once both have ended. TimeoutSplash polls
 * that flag and the ready checks every 100 ms until 8 seconds have passed.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import app.support.StartCallback
import app.support.ox1
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.ads3.SdkSession
import com.dortalor.sdk.ik_sdk.ads4.AdController
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.callback.AdsShowResultCallback
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadFailure
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadResult
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadSuccess
import com.dortalor.sdk.ik_sdk.callbacks.AdsListener
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * The app's start-up ad: after the CMP step, the first interstitial ("start" adapters) and the
 * app-open ad are loaded at once; the first to be kept within [FIRST_AD_TIMEOUT_MS] is shown (the
 * interstitial first, then the open ad). The app goes on ([StartCallback]) once the ad is closed,
 * cannot be shown, or nothing loaded in time; the show itself is bounded by ShowFailTimeout.
 */
object AnalyticsTracker {
    /**
     * All of this object's log lines go out under this tag.
     */
    private const val TAG = "IKStartAd"

    /** How long the start waits for its first ad to load. */
    const val FIRST_AD_TIMEOUT_MS = 8_000L

    /**
     * With SupervisorJob, one failed start-up coroutine does not cancel the others.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** The per-screen settings of the open ads. */
    val dtoFetcher: Lazy<ScreenConfigFetcher?> = lazy { ScreenConfigFetcher }

    /** Set once every start-up load has ended. */
    @Volatile
    var loadsDone = false
        /**
         * Only this object writes the flag. It is volatile so that polling on other threads sees
         * each change.
         */
        private set

    fun log(tag: String, message: () -> String) = AdLogger.log(TAG) { "$tag: ${message()}" }

    /**
     * Returns the time elapsed since startTime and logs it. For example, a start 1,200 ms ago logs
     * "1200ms".
     */
    fun timeSince(label: String, startTime: Long): Long =
        (System.currentTimeMillis() - startTime).also { log(label) { "${it}ms" } }

    fun elapsedSince(label: String, startTime: Long) = timeSince(label, startTime)

    /**
     * The error code is null when there was no error.
     */
    fun trackEvent(name: String, durationMs: Long, adFormat: Int, action: String, placement: String, error: IKAdError?) =
        AnalyticsLogger.logEvent(
            name, action, placement, "time" to durationMs, "ad_format" to adFormat, "error_code" to error?.code,
        )

    /** Whether a start-up ad is kept now; if not, its loads start ([loadsDone] when they end). */
    suspend fun loadAd(placement: String): Boolean {
        // With ads disabled, loadsDone is set right away so that waiters stop polling.
        if (!AdEnabledChecker.isEnabled()) {
            loadsDone = true
            return false
        }
        // If an ad is already kept, nothing is loaded.
        if (SdkSession.checkReady(false) || AdController.isAdAvailable()) return true
        // Cleared before the loads start, so pollers keep waiting until both loads end.
        loadsDone = false
        scope.launch {
            // Completed by whichever callback comes first; a later complete call is ignored.
            val inter = CompletableDeferred<Boolean>()
            SdkSession.loadAd("start", object : AdLoadListener {
                override fun onAdLoaded() {
                    inter.complete(true)
                }

                override fun onAdLoadFail(error: IKAdError) {
                    inter.complete(false)
                }
            })
            // The "inter" placement skips the open-ad load and counts it as false.
            val open = async { if (placement == "inter") false else AdController.loadAds() }
            // Both loads are awaited, successful or not, before loadsDone is set.
            inter.await()
            open.await()
            loadsDone = true
        }
        // False means no ad is kept yet; the loads have only just started.
        return false
    }

    /** Runs the start-up ad on [activity]; [callback] hears (once, on the main thread) when to go on. */
    fun startAd(activity: Activity, screen: String, delayMs: Long, callback: StartCallback): Job = scope.launch {
        val startTime = System.currentTimeMillis()
        // Guards goOn so that the app's start callback runs once, even if several paths call it.
        val once = AtomicBoolean(false)
        val goOn = ox1 {
            if (once.compareAndSet(false, true)) scope.launch(Dispatchers.Main) { callback.onStartApp() }
        }
        // Waits the caller's delay before the consent step begins.
        delay(delayMs)
        // The reset must come before the CMP flow, and the await after it, so that loading starts
        // only once the flow is finished.
        AppTaskState.reset()
        CmpFlow(activity.applicationContext, activity).run(this)
        AppTaskState.await()
        // Cleared again so the load runner waits for this round's loads.
        loadsDone = false
        val loaded = CompletableDeferred<Boolean>()
        AdLoadRunner("start", object : AdLoadListener {
            override fun onAdLoaded() {
                loaded.complete(true)
            }

            override fun onAdLoadFail(error: IKAdError) {
                loaded.complete(false)
            }
        }, screen).load(this)
        // If nothing loaded, the failure is tracked and the app goes on without a show.
        if (!loaded.await()) {
            FirstOpenAdFailTrack(startTime, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)).track()
            goOn()
            return@launch
        }
        val showFail = Ref.ObjectRef<Any?>()
        val logStep = Ref.ObjectRef<Any?>()
        val jobHolder = Ref.ObjectRef<Any?>()
        // The failure is tracked in its own coroutine, so goOn is not delayed.
        showFail.element = { error: IKAdError ->
            scope.launch { FirstOpenAdFailTrack(startTime, error).track() }
            goOn()
        }
        logStep.element = { code: Int, format: String -> log("showSplashScreenAd") { "error $code $format" } }
        // The job of this start coroutine, handed to the router.
        jobHolder.element = coroutineContext[Job]
        val router = AdCallbackRouter(showFail, logStep, Ref.ObjectRef(), jobHolder, goOn)
        // The show outcome goes through RouterAdsListener to the router, which calls goOn or the
        // failure path.
        AdShowCore(screen, activity, screen, RouterAdsListener(router, startTime, screen)).show(scope)
    }

    /** The same start, its next step as [callback]. */
    fun trackActivity(activity: Activity, screen: String, delayMs: Long, callback: ox1): Job =
        startAd(activity, screen, delayMs) { callback() }
}

/** The start-up ad's entry under its other name. */
typealias EventLoggerEntryPoint = AnalyticsTracker

/** The start-up ad's show outcome passed to its router (and the shown ad tracked). */
class RouterAdsListener(
    private val router: AdsShowResultCallback, private val startTime: Long, private val placement: String,
) : AdsListener {
    override fun onAdsDismiss() {
        // The shown ad is tracked in its own coroutine before the dismiss goes on to the router.
        AnalyticsTracker.scope.launch { trackFirstAdShow(startTime, 0, placement) }
        router.onAdsDismiss()
    }

    override fun onAdsShowFail(error: IKAdError) = router.onAdsShowFail(error)

    /**
     * Ad errors reach the router as log events with their code and format.
     */
    override fun onAdsError(code: Int, format: String) = router.onLog(code, format)
}

/** A screen's open-ad setting. */
class ScreenSetting(val enable: Boolean?)

/** Reads the per-screen open-ad settings of the stored config. */
object ScreenConfigFetcher {
    suspend fun fetch(screen: String): ScreenSetting? {
        // A failing read, or a value that is not a map, gives null. An enable value that is not a
        // Boolean becomes null.
        val item = runCatching { DtoFetcher.loadNamedValue(screen) }.getOrNull() as? Map<*, *> ?: return null
        return ScreenSetting(item["enable"] as? Boolean)
    }
}

/**
 * Waits for the start-up ad: [AdLoadSuccess] once one is kept, a failure when every load ended
 * without one or [AnalyticsTracker.FIRST_AD_TIMEOUT_MS] passed.
 */
suspend fun TimeoutSplash(): AdLoadResult {
    // Polls every 100 ms until the deadline, which is at most about 80 rounds of checks.
    val end = System.currentTimeMillis() + AnalyticsTracker.FIRST_AD_TIMEOUT_MS
    while (System.currentTimeMillis() < end) {
        // The ready check comes before loadsDone, so an ad kept by the last load is still found.
        if (SdkSession.checkReady(false) || AdController.isAdAvailable()) return AdLoadSuccess
        // All loads ended with nothing kept, so there is no point waiting until the deadline.
        if (AnalyticsTracker.loadsDone) return AdLoadFailure(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        delay(100)
    }
    // The deadline passed with no ad kept; the error message says "time-out".
    return AdLoadFailure(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER, "time-out"))
}

/** Logs a step of the start-up ad under [tag]. */
fun logWith(tag: String, message: () -> String) = AnalyticsTracker.log(tag, message)

/** Tracks a named step of the start-up ad. */
fun logEvent(name: String) = AnalyticsLogger.logEvent("start", name, "start")

/** Whether the device is online (assumed so when it cannot be told). */
suspend fun consentInfoFetch(): Boolean = withContext(Dispatchers.IO) {
    // A missing context, a missing service or no network info counts as online, and any exception
    // gives true as well.
    runCatching {
        val manager = AppContextHolder.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        manager?.activeNetworkInfo?.isConnected ?: true
    }.getOrDefault(true)
}
