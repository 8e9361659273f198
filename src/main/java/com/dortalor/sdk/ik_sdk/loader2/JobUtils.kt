/*
 * Base of a per-format ad loader: subclasses supply the format and its network loaders, and this
 * class picks the loader for each adapter by its network name. prepare must run before a load,
 * since fetchAdapters and loadFlow read the sdkConfig it fills. Each adapter goes through preload,
 * which turns a network's callback into a suspending Boolean. runSequential stops at the first
 * success, while loadWith launches every adapter and waits for all of them. The loading and
 * showing flags are volatile fields read across threads, and the showing flag is copied to the
 * global AdState.
 */
package com.dortalor.sdk.ik_sdk.loader2

import android.util.Log
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadFailure
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadResult
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch
import com.dortalor.sdk.ik_sdk.logging.AdState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One ad format across the networks: reads the format's config, then loads its adapters
 * (networks) in order of show priority, one after another or several at once ("para"), and
 * keeps the loaded ads in each network's store.
 */
abstract class JobUtils {
    /**
     * Runs on the Default dispatcher; the SupervisorJob keeps one failed coroutine from cancelling
     * the others.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    val coroutineScope: CoroutineScope get() = scope

    /** The format's config (adapters, load mode, queue size), read by [prepare]. */
    var sdkConfig: IKSdkBaseDto? = null

    /** The last rewarded-interstitial config read (rewarded interstitial only). */
    var rewardInterDto: IKSdkRewardInterDto? = null

    /**
     * Volatile because it is set and read from different threads without a lock.
     */
    @Volatile
    private var loadingFlag = false

    abstract fun getAdFormat(): IKAdFormat

    abstract fun getAdMobSource(): AdNetworkBase?

    abstract fun getAdManagerSource(): AdNetworkBase?

    /** The MAX loader of the format, when it has one. */
    open fun getSecondarySource(): AdNetworkBase? = null

    /** The Pangle loader of the format, when it has one. */
    open fun getTertiarySource(): AdNetworkBase? = null

    /** The format's backup adapter, loaded when no adapter of the config gave an ad. */
    open suspend fun loadAdsInBackground(): IKAdapterDto? = null

    /** Reads the format's stored config. */
    open suspend fun fetchRewardInterDto(): IKSdkBaseDto? = null

    /** Set while the format loads; cleared a minute later at the latest. */
    fun setLoading(loading: Boolean) {
        loadingFlag = loading
        // Each call with true launches its own reset in scope; a call with false launches nothing.
        if (loading) scope.launch { ResetLoadingDelay(this@JobUtils).run() }
    }

    fun isLoading(): Boolean = loadingFlag

    @Volatile
    private var showingFlag = false

    /** Set while an ad of the format is on screen. */
    fun setAdShowing(showing: Boolean) {
        showingFlag = showing
        // With several formats, the last one to change its flag decides the global value.
        AdState.isShowingAd = showing
    }

    fun isAdShowing(): Boolean = showingFlag

    /** The loader of [network] for this format, or null when the format has none there. */
    fun sourceFor(network: String?): AdNetworkBase? = when (network) {
        // A null or unknown network name falls to else and yields null, which preload counts as a
        // failed adapter.
        AdNetwork.AD_MOB.value -> getAdMobSource()
        AdNetwork.AD_MANAGER.value -> getAdManagerSource()
        AdNetwork.AD_MAX.value -> getSecondarySource()
        AdNetwork.AD_PAG.value -> getTertiarySource()
        else -> null
    }

    /** All loaders of the format, in the fixed order AdMob, Ad Manager, MAX, Pangle. */
    fun sources(): List<AdNetworkBase> =
        listOfNotNull(getAdMobSource(), getAdManagerSource(), getSecondarySource(), getTertiarySource())

    suspend fun prepare() {
        // A null read keeps the config read before, so a failed read never wipes a working config;
        // on the first call the config stays null.
        sdkConfig = fetchRewardInterDto() ?: sdkConfig
    }

    /** The enabled adapters of the config outside the in-app flow, best show priority first. */
    suspend fun fetchAdapters(screenId: String): List<IKAdapterDto>? =
        sdkConfig?.adapters
            ?.filter { it.enable != false && it.label != AdScriptName.Flow.IN_APP.value }
            ?.sortedByDescending { it.showPriority ?: 0 }

    /** Loads the enabled adapters whose label is the flow's name, one after another. */
    fun loadFlow(scope: CoroutineScope, flow: AdScriptName.Flow, callback: AdLoadListener) {
        // The fresh SupervisorJob becomes the parent instead of scope's job, so a failure here
        // cancels nothing in scope, and cancelling scope does not reach this coroutine.
        scope.launch(SupervisorJob()) {
            // A null enable counts as enabled, and the adapters keep their config order, without
            // the show-priority sort; a null sdkConfig ends in NO_DATA_TO_LOAD_AD.
            val adapters = sdkConfig?.adapters?.filter { it.enable != false && it.label == flow.value }
            if (adapters.isNullOrEmpty()) {
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                return@launch
            }
            // Any result other than AdLoadFailure counts as loaded.
            when (val result = runSequential(scope, adapters)) {
                is AdLoadFailure -> callback.onAdLoadFail(result.error)
                else -> callback.onAdLoaded()
            }
        }
    }

    fun start(scope: CoroutineScope, flow: AdScriptName.Flow, callback: AdLoadListener) = loadFlow(scope, flow, callback)

    fun launch(scope: CoroutineScope, flow: AdScriptName.Flow, callback: AdLoadListener) = loadFlow(scope, flow, callback)

    fun runFlow(scope: CoroutineScope, flow: AdScriptName.Flow, callback: AdLoadListener) = loadFlow(scope, flow, callback)

    /** Loads one adapter's units from its network; true when one gave an ad. */
    suspend fun preload(scope: CoroutineScope, adapter: IKAdapterDto): Boolean {
        // An adapter whose network has no loader for this format counts as not loaded, and nothing
        // is called.
        val source = sourceFor(adapter.adNetwork) ?: return false
        val result = CompletableDeferred<Boolean>()
        source.loadAdapter(scope, adapter, object : AdLoadListener {
            override fun onAdLoaded() {
                // complete keeps only the first answer, so a loader that reports twice cannot
                // change the result.
                result.complete(true)
            }

            override fun onAdLoadFail(error: IKAdError) {
                result.complete(false)
            }
        })
        // Suspends until the loader calls back; preload sets no time limit of its own.
        return result.await()
    }

    /** Tries the adapters in order until one gives an ad. */
    suspend fun runSequential(scope: CoroutineScope, adapters: List<IKAdapterDto>): AdLoadResult {
        // Example: with adapters A, B and C, where A fails and B loads, C is never tried and the
        // result is AdLoadSuccess; an empty list gives NO_AD_FROM_SERVER.
        for (adapter in adapters) {
            if (preload(scope, adapter)) return AdLoadSuccess
        }
        return AdLoadFailure(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

    suspend fun runParallel(scope: CoroutineScope, maxQueue: Int, adapters: List<IKAdapterDto>): AdLoadResult =
        loadWith(scope, maxQueue, adapters)

    /**
     * Loads the adapters that allow preloading at once, [maxQueue] at a time (one at least), and
     * waits for all of them.
     */
    suspend fun loadWith(scope: CoroutineScope, maxQueue: Int, adapters: List<IKAdapterDto>): AdLoadResult {
        // A Semaphore needs at least one permit, so a maxQueue of 0 or below becomes 1.
        val semaphore = Semaphore(maxQueue.coerceAtLeast(1))
        // Sized to the adapter count; with an empty list the latch starts open and the result is
        // NO_AD_FROM_SERVER.
        val latch = CountDownLatch(adapters.size)
        // Atomic because the adapter coroutines may set it at the same time; any one success makes
        // the whole call a success.
        val loaded = AtomicBoolean(false)
        for (adapter in adapters) {
            scope.launch(SupervisorJob()) {
                preloadAdWithLatch(semaphore, adapter, this@JobUtils, scope, loaded, latch)
            }
        }
        // The latch wait runs on the IO dispatcher, which is meant for blocking calls, so Default
        // threads stay free for the loads it waits on.
        withContext(Dispatchers.IO) { LatchAwaitCoroutine(latch, null).invokeSuspend(Unit) }
        return if (loaded.get()) AdLoadSuccess else AdLoadFailure(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

    /** Loads the format for [screenId] unless the user is premium; [listener] hears once. */
    fun loadAd(screenId: String, listener: AdLoadListener) {
        scope.launch(SupervisorJob()) { PremiumAwareLoadTask(listener, this@JobUtils, screenId).load(scope) }
    }

    companion object {
        @JvmStatic
        fun cancelJob(job: Job?) {
            // runCatching drops any exception from cancel, and a null job does nothing; cancel,
            // cancelSafely and updateJob all come here.
            runCatching { job?.cancel() }
        }

        @JvmStatic
        fun cancel(job: Job?) = cancelJob(job)

        @JvmStatic
        fun cancelSafely(job: Job?) = cancelJob(job)

        @JvmStatic
        fun updateJob(job: Job?) = cancelJob(job)

        fun trace(tag: String, message: () -> String) {
            // All traces share the IKJobUtils log tag, and the caller's tag goes into the message.
            Log.d("IKJobUtils", "$tag: ${message()}")
        }
    }
}
