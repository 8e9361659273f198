/*
 * Small adapters that the interstitial session runs at fixed points of a show or a load. The step
 * classes each hold one AdContext and call one of its callbacks when the session executes them.
 * AdLoadCallback is the load outcome handed to each adapter: in counting mode it lowers the shared
 * remaining counter, counts failures and resumes the suspended load exactly once. The extensions
 * on NativeFullScreenController and preloadAd start the full-screen native load on
 * SdkSession.scope, so the load outlives the caller. Priority and condition helpers turn missing
 * config values into defaults that sorting and filtering can use.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import app.support.AdContext
import app.support.core.InterstitialPreloadState
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.callbacks.AdEventTracker
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.AdsListener
import com.dortalor.sdk.ik_sdk.listener.AdDismissListener
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

// The interstitial session's small steps (see SdkSession).

/** Tracks the "showed" step of an interstitial. */
class AdShowStarter : AdEventTracker("inter") {
    /**
     * Passes all five values unchanged to trackShowed under the "inter" format, so the event is
     * tagged as an interstitial.
     */
    fun start(adNetworkName: String, screen: String, scriptName: String, adPriority: Int, adUUID: String) =
        trackShowed(adNetworkName, screen, scriptName, adPriority, adUUID)
}

/** The reload after a show whose outcome nobody waits for. */
class NoOpAdShowListener : AdLoadListener {
    /**
     * Both bodies are empty, so a load can be started when no caller supplied a listener, and its
     * outcome is dropped.
     */
    override fun onAdLoaded() {}

    override fun onAdLoadFail(error: IKAdError) {}
}

/** Runs one step of [AdContext] from the session's scope. */
class AdContextStep(private val step: () -> Unit) {
    /**
     * Runs the stored lambda on every call; nothing here stops it from running twice.
     */
    fun execute() = step()
}

/** The show started: the context's preload step. */
fun PreloadCoroutine(adContext: AdContext) = AdContextStep { adContext.a() }

/**
 * This class and the two after it each bind a single AdContext callback, so the session can decide
 * later when it runs.
 */
class ShowingCoroutine(private val adContext: AdContext) {
    fun execute() = adContext.onShowing()
}

class DismissCoroutine(private val adContext: AdContext) {
    fun execute() = adContext.onDismissed()
}

class ShowFailCoroutine(private val adContext: AdContext) {
    fun execute() = adContext.onShowFailed()
}

/** Hears a load's outcome on the session's scope. */
interface AdLoadHandler {
    suspend fun handleLoadFail(error: IKAdError)

    suspend fun handleLoaded()
}

/** Passes a load's outcome to a plain load listener. */
class ForwardingLoadHandler(private val listener: AdLoadListener?) : AdLoadHandler {
    override suspend fun handleLoadFail(error: IKAdError) {
        listener?.onAdLoadFail(error)
    }

    override suspend fun handleLoaded() {
        listener?.onAdLoaded()
    }
}

/**
 * A load outcome. Made for one adapter ([remaining], [cont], [adapterDto], [failures]) it counts
 * the adapter done (and failed) and resumes the waiting load once; made for a listener it passes
 * the outcome on.
 */
class AdLoadCallback private constructor(
    private val remaining: AtomicInteger?,
    private val cont: CancellableContinuation<Unit>?,
    private val adapterDto: IKAdapterDto?,
    private val failures: AtomicInteger?,
    private val outer: AdLoadListener?,
) : AdLoadListener {
    /**
     * Counting mode: outer is null, so only the counters and the continuation react to the
     * outcome.
     */
    constructor(remaining: AtomicInteger, cont: CancellableContinuation<Unit>, adapterDto: IKAdapterDto, failures: AtomicInteger) :
        this(remaining, cont, adapterDto, failures, null)

    /**
     * Forwarding mode: all counters and the continuation are null, so only the wrapped listener is
     * told.
     */
    constructor(listener: AdLoadListener?) : this(null, null, null, null, listener)

    /**
     * Shared by both outcome methods, so only the first of onAdLoaded or onAdLoadFail has any
     * effect.
     */
    private val done = AtomicBoolean(false)

    override fun onAdLoaded() {
        // compareAndSet lets exactly one thread win; a late or repeated callback from the adapter
        // returns here.
        if (!done.compareAndSet(false, true)) return
        // The counter drops before the resume below, so the resumed load already sees this adapter
        // as finished.
        remaining?.decrementAndGet()
        outer?.onAdLoaded()
        // Resumes only while the waiting load is still active; a load cancelled in the meantime is
        // left alone.
        if (cont?.isActive == true) cont.resume(Unit)
    }

    override fun onAdLoadFail(error: IKAdError) {
        if (!done.compareAndSet(false, true)) return
        remaining?.decrementAndGet()
        // The failure count lets the caller compare failures against the adapter count once every
        // adapter has ended.
        failures?.incrementAndGet()
        // The lambda builds the message only when SdkSession.track evaluates it.
        SdkSession.track { "loadFirstAdInner ${adapterDto?.adNetwork} fail $error" }
        outer?.onAdLoadFail(error)
        if (cont?.isActive == true) cont.resume(Unit)
    }
}

/** An interstitial show heard as an [AdsListener]'s dismiss or show failure. */
class InterstitialCallback(private val listener: AdsListener) : AdDismissListener {
    override fun onAdDismiss() = listener.onAdsDismiss()

    override fun onAdShowFail(error: IKAdError) = listener.onAdsShowFail(error)
}

/** The order of an adapter among the session's (its show priority). */
val IKAdapterDto.priority: Int
    get() = showPriority ?: 0

/** A unit's user condition; units carry none in this config, so every unit matches. */
val IKAdUnitDto.condition: Boolean?
    get() = null

/**
 * Only an explicit false rejects: null and true both pass, so a unit with no condition always
 * passes.
 */
fun ConditionChecker.check(condition: Boolean?): Boolean = condition != false

/**
 * showLog only decides whether the log line is written; the answer comes from hasAvailableAd with
 * logging off.
 */
internal suspend fun NativeFullScreenController.hasAvailableAd(showLog: Boolean, count: Int = 8): Boolean {
    if (showLog) SdkSession.track { "hasAvailableAd count=$count" }
    return hasAvailableAd(false)
}

/** Starts the full-screen native load of [screen]; [listener] hears the outcome. */
internal fun NativeFullScreenController.launchLoadAd(screen: String, listener: AdLoadListener?) =
    loadAd(screen, listener ?: NoOpAdShowListener())

/** Starts the H5 interstitial's preload on the activity (the full-screen native behind it). */
fun preloadAd(state: InterstitialPreloadState, activity: Activity) {
    // Records when the preload started, in epoch milliseconds.
    state.second = System.currentTimeMillis()
    // The job is kept on the state so others can watch or cancel it. It runs on the session scope,
    // not the activity's.
    state.pendingTask = SdkSession.scope.launch {
        // A null listener becomes NoOpAdShowListener inside launchLoadAd, so nobody hears this
        // load's outcome.
        NativeFullScreenController.launchLoadAd("ik_native_ct_it_05", null)
    }
}

/**
 * Wraps a bare error code as an IKAdError with no message.
 */
internal fun noAd(code: IKSdkErrorCode) = IKAdError(code)
