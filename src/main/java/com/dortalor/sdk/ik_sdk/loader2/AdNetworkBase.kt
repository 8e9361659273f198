/*
 * Each network format keeps fresh loaded ads in a mutex-guarded ready list that loads fill and
 * shows drain. A load first checks the unit id and whether an ad of that priority is kept, then
 * races the network's answer against a 30-second timer; an AdLoadCallbackHolder lets only the
 * first outcome through, and a loaded ad is stored before its caller hears of it. Shows take the
 * next kept ad from the store and report on the main thread. The many aliases of the list, the
 * lock and the store helpers all lead to readyAds, readyLock and a few core methods.
 */
package com.dortalor.sdk.ik_sdk.loader2

import android.util.Log
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener as LoadOutcomeListener
import kotlin.jvm.internal.Ref
import android.app.Activity
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * One ad format of one network: loads its ad units through the network's own SDK
 * ([loadCoreAd]), keeps the loaded ads until they are shown or expire, and tells what is ready.
 * Loaded ads wait in the ready list; an ad taken for a show leaves it.
 */
abstract class AdNetworkBase(network: AdNetwork) : AdNetworkLoader {
    /** The network's name as the configs write it. */
    @JvmField
    val adNetwork: String = network.value

    /** The format this loader serves ("banner", "inter", ...). */
    abstract fun getAdType(): String

    /**
     * Example: type "banner" with network value "net" gives "banner_net"; every log line is
     * prefixed with it.
     */
    open fun getCacheKey(): String = getAdType() + "_" + getNetworkName()

    /**
     * The same key unless a subclass overrides it.
     */
    open fun buildKey(): String = getCacheKey()

    fun getNetworkName(): String = adNetwork

    fun networkName(): String = adNetwork

    fun adType(): String = getAdType()

    /** The loaded ads waiting to be shown, guarded by [readyLock]. */
    val readyAds: MutableList<IKSdkBaseLoadedAd> = ArrayList()
    /**
     * A coroutine Mutex, so suspend code can hold it; it is not reentrant, so a helper that locks
     * must not be called while the same lock is held.
     */
    val readyLock = Mutex()

    /** Ads handed to a show that has not reported yet, guarded by [pendingLock]. */
    val pendingAds: MutableList<IKSdkBaseLoadedAd> = ArrayList()
    val pendingLock = Mutex()

    /**
     * Aliases of readyAds and readyLock; each returns the same list and lock, so locking through
     * any name guards the same data.
     */
    val ads: MutableList<IKSdkBaseLoadedAd> get() = readyAds
    val adsLock: Mutex get() = readyLock
    val adList: MutableList<IKSdkBaseLoadedAd> get() = readyAds
    val mutex: Mutex get() = readyLock
    val candidates: MutableList<IKSdkBaseLoadedAd> get() = readyAds
    val candidatesLock: Mutex get() = readyLock

    /**
     * Volatile, so a flag written on one thread is seen at once on others.
     */
    @Volatile
    private var loadingFlag = false

    @Volatile
    private var showingFlag = false

    /**
     * Its own scope on Dispatchers.Default with a SupervisorJob, so one failed child does not
     * cancel the others; the activity showAd runs here.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    fun isLoading(): Boolean = loadingFlag

    /** Set while a backup load runs; cleared when the load gives an ad. */
    fun setLoading(loading: Boolean) {
        // A plain write; preloadAdNextIfNeeded also clears it after storing an ad.
        loadingFlag = loading
    }

    fun isAdShowing(): Boolean = showingFlag

    fun setAdShowing(showing: Boolean) {
        showingFlag = showing
    }

    // ---- log ----

    fun log(message: String) {
        // Debug level under IKAdNetwork, prefixed with the cache key.
        Log.d(TAG, "${getCacheKey()}: $message")
    }

    fun logInfo(message: String) = log(message)

    override fun logDebug(message: String) = log(message)

    fun logError(message: String) {
        Log.e(TAG, "${getCacheKey()}: $message")
    }

    // ---- the store ----

    /** Drops expired ads from [list], then keeps the [count] of highest priority at most. */
    suspend fun trimTo(list: MutableList<IKSdkBaseLoadedAd>, count: Int, lock: Mutex) {
        lock.withLock {
            // One clock read for the whole pass, so every ad is judged against the same instant.
            val now = System.currentTimeMillis()
            // Expired means loaded more than 3,300,000 ms (55 minutes) ago; an ad loaded exactly
            // 55 minutes ago stays. Entries with no network ad go too.
            list.removeAll { it.loadedAd == null || now - it.loadTime > AD_EXPIRY_MS }
            // A count of zero or less means no cap.
            if (count > 0 && list.size > count) {
                // Example: count 2 and priorities 7, 3, 5 keeps the ads of 7 and 5.
                // sortedByDescending is stable, so among equal priorities the earlier entries are
                // kept.
                val kept = list.sortedByDescending { it.adPriority }.take(count)
                // retainAll edits the list in place, keeping its original order rather than the
                // sorted one.
                list.retainAll(kept)
            }
        }
    }

    suspend fun fillAds(list: MutableList<IKSdkBaseLoadedAd>, limit: Int, lock: Mutex) = trimTo(list, limit, lock)

    suspend fun fetchInto(list: MutableList<IKSdkBaseLoadedAd>, limit: Int, lock: Mutex) = trimTo(list, limit, lock)

    /** The ad of [list] with the highest [selector] value, left in the list. */
    suspend fun findBy(
        list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex, selector: (IKSdkBaseLoadedAd) -> Int,
    ): IKSdkBaseLoadedAd? = lock.withLock { list.maxByOrNull(selector) }

    /**
     * First by insertion order, not priority; the ad stays in the list.
     */
    suspend fun firstOrNull(list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex): IKSdkBaseLoadedAd? =
        lock.withLock { list.firstOrNull() }

    suspend fun firstMatch(
        list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex, predicate: (IKSdkBaseLoadedAd) -> Boolean,
    ): IKSdkBaseLoadedAd? = lock.withLock { list.firstOrNull(predicate) }

    suspend fun runLocked(
        list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex, predicate: (IKSdkBaseLoadedAd) -> Boolean,
    ): IKSdkBaseLoadedAd? = firstMatch(list, lock, predicate)

    /** A copy of [list], only the ads [filter] accepts when one is given. */
    suspend fun snapshot(
        list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex, filter: ((IKSdkBaseLoadedAd) -> Boolean)? = null,
    ): List<IKSdkBaseLoadedAd> = lock.withLock { if (filter == null) list.toList() else list.filter(filter) }

    /**
     * A copy, so callers can iterate after the lock is released.
     */
    suspend fun collectAll(list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex): Collection<IKSdkBaseLoadedAd> =
        snapshot(list, lock)

    /** Takes the ad of [list] with the highest [selector] value out of it. */
    suspend fun pickBy(
        list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex, selector: (IKSdkBaseLoadedAd) -> Int,
    ): IKSdkBaseLoadedAd? = lock.withLock { list.maxByOrNull(selector)?.also { list.remove(it) } }

    /** Runs [action] on [list] under its lock. */
    suspend fun removeFirstMatch(list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex, action: (MutableList<*>) -> Unit) {
        // Whatever the action does to the list happens with the lock held.
        lock.withLock { action(list) }
    }

    /** Puts a freshly loaded ad into the ready list and returns it. */
    suspend fun fetchAd(loadedAd: IKSdkBaseLoadedAd?): IKSdkBaseLoadedAd? {
        // Null returns at once without taking the lock.
        if (loadedAd == null) return null
        // Deduplicated by uuid, so storing the same ad twice keeps one entry; nothing is trimmed
        // here.
        readyLock.withLock { if (readyAds.none { it.uuid == loadedAd.uuid }) readyAds.add(loadedAd) }
        // Returns the argument even when an ad with its uuid was already kept.
        return loadedAd
    }

    suspend fun handleLoadedAd(ad: IKSdkBaseLoadedAd) {
        fetchAd(ad)
    }

    /** After a load: keeps the ad, and frees the loading flag for the next load. */
    suspend fun preloadAdNextIfNeeded(ad: IKSdkBaseLoadedAd) {
        // Stored before the flag clears, so a load started on seeing the flag false finds this ad
        // already kept.
        fetchAd(ad)
        loadingFlag = false
    }

    /** Whether a loaded ad with [priority] of its unit is already kept. */
    suspend fun hasPriority(count: Int, priority: Int): Boolean =
        PriorityMatchCheck<IKSdkBaseLoadedAd>(this, count, priority).hasMatch()

    /** Whether the cache of [count] holds [cacheSize] ads (one at least) already. */
    suspend fun checkCache(count: Int, cacheSize: Int): Boolean = hasAds(count, cacheSize)

    override suspend fun isAdReady(prioritized: Boolean, count: Int): Boolean =
        HasReadyAdCheck<IKSdkBaseLoadedAd>(this, count, prioritized).hasReadyAd()

    /** Whether an ad is ready; asked before a show, with the cache size of the format. */
    suspend fun loadAd(isLoadFromShow: Boolean, count: Int): Boolean = isAdReady(!isLoadFromShow, count)

    override suspend fun getLoadedAds(prioritized: Boolean, count: Int): List<IKSdkBaseLoadedAd> =
        ReadyAdsFetch<IKSdkBaseLoadedAd>(this, count, prioritized).fetch()

    /** Takes the next ad to show out of the store, or null when none is kept. */
    suspend fun nextAd(count: Int): IKSdkBaseLoadedAd? = StoredAdFetcher<IKSdkBaseLoadedAd>(this, count).fetch()

    /** Whether [requiredCount] ads (at least one) are kept. */
    suspend fun hasAds(limit: Int, requiredCount: Int): Boolean = adCountCheck(this, limit, requiredCount)

    suspend fun allAds(limit: Int): Collection<IKSdkBaseLoadedAd> = FetchAdsCollector(this, limit).run()

    // ---- loading ----

    /**
     * Starts the network's own load of [adUnit]; the network's load callback tells [callback]
     * through a [AdLoadListener] that [createCoreListener] makes. [showPriority] is the adapter's.
     */
    abstract suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any?

    /** The network-callback side of a load: keeps the ad and reports once to [callback]. */
    protected fun createCoreListener(callback: AdLoadCallback): Ref.ObjectRef<Any?> {
        // The ref cell is what network callbacks receive; its element is the listener below.
        val holder = Ref.ObjectRef<Any?>()
        // Wraps the caller's callback so the success and failure paths below report to it once
        // between them.
        val once = AdLoadCallbackHolder(callback)
        holder.element = object : AdLoadListener {
            override fun onAdLoaded(
                owner: AdNetworkBase, scope: CoroutineScope, ad: IKSdkBaseLoadedAd, adUnitId: String, adSize: IKAdSizeDto?,
            ) {
                // The size is set before dispatch, so the receiver already sees it on the ad.
                ad.adSizeDto = adSize
                owner.log("load $adUnitId loaded")
                once.dispatch(owner.adNetwork, ad)
            }

            override fun onAdLoadFailed(owner: AdNetworkBase, error: IKAdError, adUnitId: String) {
                owner.log("load $adUnitId failed $error")
                once.dispatch(owner.adNetwork, error)
            }
        }
        // Callers such as BannerAdManager pass this cell into their network load callback.
        return holder
    }

    /**
     * Loads one ad unit. An ad of the same unit priority that is already kept is not loaded again
     * unless [forceReload]: the callback then fails with READY_CURRENT_AD. A network that never
     * answers fails with LOAD_ADS_ERROR after [LOAD_TIMEOUT_MS].
     */
    suspend fun loadAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ) {
        // A separate once-holder from createCoreListener's: this one keeps the timeout, the
        // guarded callback and an exception from all reporting to the caller.
        val once = AdLoadCallbackHolder(callback)
        // Null, empty or blank ids fail with NO_DATA_TO_LOAD_AD and start no load or timer.
        if (adUnit.adUnitId.isNullOrBlank()) {
            once.dispatch(adNetwork, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Checked against CACHE_SIZE (8) with the unit's priority, a missing priority counting as
        // 0; forceReload skips the check.
        if (!forceReload && hasPriority(CACHE_SIZE, adUnit.adPriority ?: 0)) {
            once.dispatch(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        // Wraps the callback loadCoreAd gets, so every network outcome also passes the
        // once-holder.
        val guarded = object : AdLoadCallback {
            override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
                // The SupervisorJob becomes the parent in place of scope's job, so cancelling
                // scope does not stop this store-and-report.
                scope.launch(SupervisorJob()) {
                    // Stored first, so a caller that looks for a ready ad on hearing of success
                    // finds it.
                    handleLoadedAd(ad)
                    once.dispatch(adNetwork, ad)
                }
            }

            // Failures are not stored and go straight through the once-holder.
            override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) = once.dispatch(adNetwork, error)
        }
        scope.launch(SupervisorJob()) {
            // 30,000 ms; the timer is never cancelled, so after an earlier outcome it still fires
            // and its dispatch is dropped.
            delay(LOAD_TIMEOUT_MS)
            // Reaches the callback only when no network answer or exception came first.
            once.dispatch(adNetwork, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR, "timeout"))
        }
        try {
            // Returns once the load is started; the outcome may arrive later through guarded.
            loadCoreAd(scope, adUnit, screen, scriptName, showPriority, forceReload, guarded)
        } catch (e: Exception) {
            // Any exception from the network's start is logged and turned into a LOAD_ADS_ERROR
            // with its text, unless an outcome already went out.
            logError("loadCoreAd $e")
            once.dispatch(adNetwork, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR, e.toString()))
        }
    }

    /**
     * The interface form: show priority 0 and no forced reload.
     */
    override suspend fun loadAd(
        scope: CoroutineScope, scriptName: String, screen: String, adUnit: IKAdUnitDto, callback: AdLoadCallback,
    ) = loadAd(scope, adUnit, screen, scriptName, 0, false, callback)

    /** Loads one unit and tells whether it gave an ad (or one was kept already). */
    suspend fun loadSingleAd(
        scope: CoroutineScope, screenId: String, adUnit: IKAdUnitDto, posImp: Int, forceReload: Boolean,
    ): Boolean {
        // Completes with the first outcome; later complete calls on a CompletableDeferred are
        // ignored.
        val result = CompletableDeferred<Boolean>()
        val ref = Ref.ObjectRef<Any?>()
        ref.element = object : LoadOutcomeListener {
            override fun onAdLoaded() {
                result.complete(true)
            }

            override fun onAdLoadFail(error: IKAdError) {
                result.complete(false)
            }
        }
        // posImp is passed as the show priority, and the ref holding the listener above goes to
        // SingleAdListener.
        loadAd(scope, adUnit, screenId, null, posImp, forceReload, SingleAdListener(this, ref, scope))
        // Suspends until the listener completes the deferred.
        return result.await()
    }

    /** Loads the units of [adapter] one after another, best priority first, until one loads. */
    suspend fun loadAdapter(
        scope: CoroutineScope, adapter: IKAdapterDto, listener: LoadOutcomeListener, screenId: String = "",
        forceReload: Boolean = false,
    ) {
        // A null unit list becomes empty, and a missing adapter show priority becomes 0.
        PriorityAdLoader(adapter.adData.orEmpty(), this, listener, scope, screenId, adapter.showPriority ?: 0, forceReload)
            .run()
    }

    /** Starts the loads of [adapter] in [scope] (see [loadAdapter]); [listener] hears the outcome. */
    fun loadAd(scope: CoroutineScope, adapter: IKAdapterDto, listener: LoadOutcomeListener): Job =
        scope.launch { loadAdapter(scope, adapter, listener) }

    /**
     * An alias of the launching loadAd, which uses loadAdapter's defaults: an empty screen id and
     * no forced reload.
     */
    fun load(scope: CoroutineScope, adapter: IKAdapterDto, listener: LoadOutcomeListener): Job =
        loadAd(scope, adapter, listener)

    /** Loads one unit unless an ad is kept already, telling [listener] once. */
    suspend fun loadBackupAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screenId: String, posImp: Int, listener: LoadOutcomeListener,
    ) {
        val ref = Ref.ObjectRef<Any?>()
        // The listener travels in a ref cell, the form BackupAdLoadJob takes.
        ref.element = listener
        BackupAdLoadJob(this, adUnit, ref, scope, screenId, posImp).run()
    }

    override suspend fun loadAdUnit(
        scope: CoroutineScope, screen: String, adUnit: IKAdUnitDto, scriptName: String, forceReload: Boolean,
        listener: LoadOutcomeListener,
    ) {
        // Forced reloads bypass the backup job and its kept-ad check and go straight to the core
        // loadAd with show priority 0.
        if (forceReload) {
            // bridge adapts the outcome listener to an AdLoadCallback, and the once-holder keeps
            // it to one report.
            loadAd(scope, adUnit, screen, scriptName, 0, true, BackupAdListener(this, AdLoadCallbackHolder(bridge(listener)), scope))
        } else {
            // Not forced: the backup job, at position 0.
            loadBackupAd(scope, adUnit, screen, 0, listener)
        }
    }

    /**
     * Maps the callback's no-argument success and its failure onto the listener.
     */
    private fun bridge(listener: LoadOutcomeListener) = object : AdLoadCallback {
        override fun onAdLoaded() = listener.onAdLoaded()

        override fun onAdLoadFail(error: IKAdError) = listener.onAdLoadFail(error)
    }

    /** Makes the kept form of an ad the network loaded from [adUnit]. */
    fun createLoadedAd(showPriority: Int, ad: Any, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(
            UUID.randomUUID().toString(), adUnit.adPriority ?: 0, showPriority, adNetwork, ad,
            adUnit.adUnitId, adUnit.label, System.currentTimeMillis(),
        )

    // ---- showing ----

    /** Lets [ad]'s own events (impression, click) reach the placement's [listener]. */
    open fun attachListener(ad: IKSdkBaseLoadedAd, screen: String, listener: AdEventListener2) {
        // The default listener prepends the screen to each network event; subclasses such as
        // BannerAdManager install their own.
        ad.listener = object : AdEventListener {
            override fun onAdImpression(adNetwork: String) = listener.onAdImpression(screen, adNetwork)

            override fun onAdClicked(adNetwork: String) = listener.onAdClicked(screen, adNetwork)
        }
    }

    /**
     * Hands the next kept ad to [listener] as ready; the caller shows it in its view. With no ad
     * kept the listener hears a show failure.
     */
    override fun showAd(scope: CoroutineScope, screen: String, scriptName: String, listener: AdEventListener2) {
        // Runs in the caller's scope: the ad is taken on that scope's dispatcher and reported on
        // Main.
        scope.launch {
            val ad = nextAd(CACHE_SIZE)
            withContext(Dispatchers.Main) {
                if (ad == null) {
                    listener.onAdShowFailed(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, adNetwork)
                } else {
                    attachListener(ad, screen, listener)
                    // The listener is attached before onAdLoaded, so the ad's first impression or
                    // click already reaches the placement.
                    listener.onAdLoaded(ad, AdScriptName.getShowValue(ad.adPriority), adNetwork)
                }
            }
        }
    }

    /**
     * Shows the next kept full-screen ad on [activity]; [listener] hears its steps. With no ad kept
     * the listener hears a show failure.
     */
    open fun showAd(activity: Activity?, screen: String, scriptName: String, listener: AdShowEventListener) {
        // Uses this loader's own scope, not the caller's, so cancelling the caller's scope does
        // not stop it.
        scope.launch {
            val ad = nextAd(CACHE_SIZE)
            withContext(Dispatchers.Main) {
                // The ad is taken before the activity is checked. Example: with an ad kept but a
                // null activity the listener hears CONTEXT_NOT_VALID; with no ad kept it hears
                // NOT_VALID_ADS_TO_SHOW whatever the activity.
                if (ad == null || activity == null) {
                    listener.onAdShowFailed(
                        adNetwork, screen, scriptName,
                        IKAdError(if (ad == null) IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW else IKSdkErrorCode.CONTEXT_NOT_VALID),
                    )
                } else {
                    FullScreenAdPresenter.show(this@AdNetworkBase, ad, activity, screen, scriptName, listener)
                }
            }
        }
    }

    companion object {
        private const val TAG = "IKAdNetwork"

        /** A loaded ad is shown within this time or dropped. */
        const val AD_EXPIRY_MS = 55 * 60 * 1000L

        /**
         * 30 seconds; each core load races this timer.
         */
        const val LOAD_TIMEOUT_MS = 30_000L

        /**
         * The count passed to the priority check before a load and to nextAd before a show.
         */
        const val CACHE_SIZE = 8

        @JvmStatic
        fun logLoadStart(owner: AdNetworkBase, startTime: Long, showPriority: Int, adUnitId: String, placement: String) {
            // Logs the time elapsed since startTime. Example: startTime 1,000 and now 1,250 logs
            // "250 ms".
            owner.log("loadCoreAd start $adUnitId at $placement, priority $showPriority, ${System.currentTimeMillis() - startTime} ms")
        }

        @JvmStatic
        fun trackLoadStart(owner: AdNetworkBase, startTime: Long, showPriority: Int, adUnitId: String, placement: String) =
            logLoadStart(owner, startTime, showPriority, adUnitId, placement)

        @JvmStatic
        fun logFailure(owner: AdNetworkBase, message: String) = owner.logError(message)

        @JvmStatic
        fun logMessage(owner: AdNetworkBase, message: String) = owner.logError(message)

        /**
         * Returns a filtered copy taken under the lock.
         */
        @JvmStatic
        suspend fun collectMatching(
            owner: AdNetworkBase, list: MutableList<IKSdkBaseLoadedAd>, lock: Mutex, predicate: (IKSdkBaseLoadedAd) -> Boolean,
        ): List<IKSdkBaseLoadedAd> = owner.snapshot(list, lock, predicate)

        /** The ads of [list] whose id is not in [seen], read under [lock]. */
        @JvmStatic
        suspend fun lockAndCollect(
            owner: AdNetworkBase, list: ArrayList<IKSdkBaseLoadedAd>?, seen: Set<String>?, lock: Mutex?,
        ): List<IKSdkBaseLoadedAd> {
            // A null list gives an empty result without locking.
            val source = list ?: return emptyList()
            // With no lock given, readyLock guards whatever list was passed.
            val guard = lock ?: owner.readyLock
            // Example: seen {"a"} over ads with uuids a and b returns only b; a null seen returns
            // every ad.
            return guard.withLock { source.filter { seen == null || it.uuid !in seen } }
        }

        /** Loads [adapter] from [adHolder] in [scope] (a backup load that then shows). */
        suspend fun loadAd(
            scope: CoroutineScope, adHolder: AdNetworkBase, adapter: IKAdUnitDto, placement: String, source: String,
            stopFirstRequest: Boolean, callback: AdLoadCallback,
        ) = adHolder.loadAd(scope, adapter, placement, source, 0, stopFirstRequest, callback)

        /** Loads a backup banner unit [adUnitDto] from [adRequest], telling [listener] once. */
        suspend fun loadBannerAd(
            adRequest: AdNetworkBase, scope: CoroutineScope, requestId: String, adUnitDto: IKAdUnitDto, placement: String,
            safeMode: Boolean, listener: LoadOutcomeListener,
        ) = adRequest.loadAdUnit(scope, placement, adUnitDto, requestId, safeMode, listener)
    }
}
