/*
 * Holds the SDK's shared config state in one object. It gives lazy access to Firebase Remote
 * Config, the config store, and an in-memory map of remote values guarded by a mutex. loadConfig
 * stores the bundled config once and then releases awaitSetup. runTask fetches and activates the
 * remote config, tells the fetch listeners, and then runs RemoteConfigLoader. Remote values are
 * read through loadConfigMap, which fills an empty map from the last stored JSON snapshot;
 * runLocked hands out copies.
 */
package com.dortalor.sdk.ik_sdk.config

import app.support.RemoteConfigCompleteListener
import app.support.Visitor
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.callbacks.Callback
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.prefs.StringPrefGetter
import com.dortalor.sdk.ik_sdk.prefs.asStep
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The config loaders log through the hub under these names too. */
typealias ConfigManager = EventFlusher
typealias ConfigLogger = EventFlusher

/**
 * The SDK's config hub: the remote config, the config store the loaders save to, the remote values
 * the app reads, and the runs that load the bundled and the remote config.
 */
object EventFlusher {
    @JvmField
    val remoteConfig = RemoteConfigHolder()
    val firebaseConfig get() = remoteConfig

    @JvmField
    val dtoFetcher = FetcherHolder()
    /**
     * fetcher, fetcherLazy and widgetRepository all return the same dtoFetcher holder.
     */
    val fetcher get() = dtoFetcher
    val fetcherLazy get() = dtoFetcher
    val widgetRepository get() = dtoFetcher

    /** When the last remote fetch started; RemoteConfigLoader skips one that follows within 30 s. */
    var lastRemoteFetch = 0L

    /** Guards [remoteValues] while they are copied. */
    val mutex = Mutex()
    /**
     * Once it holds entries, loadConfigMap stops reading the stored snapshot.
     */
    val remoteValues = HashMap<String, IKRemoteConfigValue>()

    /** Run by [push]. */
    @JvmField
    var completionCallback: Callback? = null

    /**
     * This is private and completed only in the finally of loadConfig, so awaitSetup resumes after
     * the first loadConfig ends, whether it succeeded, returned early or threw.
     */
    private val setupDone = CompletableDeferred<Unit>()

    /** Stores the entries of the SDK's bundled config (its defaults XML); then setup counts as done. */
    @JvmStatic
    suspend fun loadConfig() {
        try {
            // Without an app context the load is skipped, yet the finally still completes setup,
            // so waiters are never left hanging.
            val context = AppContextHolder.context ?: return
            // The bundled config is read on the IO dispatcher; a null result is passed on as it
            // is.
            val config = withContext(Dispatchers.IO, RemoteConfigLoadCoroutine(context, null).asStep<JSONObject?>())
            // coroutineScope makes loadConfig wait for all the work ConfigLoader launches in it
            // before setup completes.
            coroutineScope { ConfigLoader(config).load(this) }
        } finally {
            setupDone.complete(Unit)
        }
    }

    /**
     * Suspends until the first loadConfig finishes, and returns at once after that.
     */
    suspend fun awaitSetup() = setupDone.await()

    /** Told how each remote fetch ended (IKFirebaseRemoteConfigListener, kind 13's listeners). */
    @JvmField
    val fetchListeners = Visitor(13)

    /**
     * Fetches the remote config (its listeners hear how the fetch ended) and activates it, then
     * stores the SDK's entries; true when the fetch went through.
     */
    suspend fun runTask(): Boolean {
        // When Firebase gives no instance, fetch is null, no listener is attached, and runTask
        // reports false.
        val fetch = remoteConfig.value?.fetch()
        // The same listener object receives both completion and failure of the fetch.
        RemoteConfigCompleteListener(fetchListeners).let { fetch?.addOnCompleteListener(it)?.addOnFailureListener(it) }
        // The && short-circuits, so activation is not attempted when the fetch fails; a null task
        // also counts as failure.
        val fetched = awaitResult(fetch) && awaitResult(remoteConfig.value?.activate())
        // RemoteConfigLoader runs whether or not the fetch succeeded, and runTask returns only
        // after the work launched in this scope finishes.
        coroutineScope { with(RemoteConfigLoader) { load(null) } }
        return fetched
    }

    /**
     * runCatching turns a failed or cancelled task into false instead of an exception.
     */
    suspend fun awaitResult(task: Task<*>?): Boolean = task != null && runCatching { task.await() }.isSuccess

    /** The remote values; before the first copy in this process, those of the last stored snapshot. */
    suspend fun loadConfigMap(): MutableMap<String, IKRemoteConfigValue> {
        // On the first call in a process the map is empty, so the "remote_config_data" JSON is
        // read on IO and merged in; a later call finds entries and skips the read. A missing or
        // malformed snapshot leaves the map empty.
        if (remoteValues.isEmpty()) {
            val json = withContext(Dispatchers.IO, StringPrefGetter("remote_config_data", null).asStep<String>())
            val type = object : TypeToken<HashMap<String, IKRemoteConfigValue>>() {}.type
            runCatching { Gson().fromJson<HashMap<String, IKRemoteConfigValue>>(json, type) }.getOrNull()
                ?.let { remoteValues.putAll(it) }
        }
        // This returns the live map, not a copy; runLocked is the path that copies.
        return remoteValues
    }

    /** A copy of the remote values, taken under [mutex]. */
    suspend fun runLocked(): HashMap<String, IKRemoteConfigValue> = mutex.withLock { HashMap(loadConfigMap()) }

    /**
     * loadSnapshot and flush are other names for runLocked and return the same kind of copy.
     */
    suspend fun loadSnapshot() = runLocked()

    suspend fun flush() = runLocked()

    suspend fun push() {
        // ReleaseHandlerCoroutine runs on the main dispatcher, and push suspends until it returns.
        withContext(Dispatchers.Main, ReleaseHandlerCoroutine(null).asStep<Any?>())
    }

    /**
     * track, record, logDetail, logMessage, log, register and report all hand the tag and the
     * message lambda to AdLogger.log unchanged, without evaluating the lambda.
     */
    fun track(tag: String, message: () -> String) = AdLogger.log(tag, message)

    fun record(tag: String, message: () -> String) = AdLogger.log(tag, message)

    fun logDetail(tag: String, message: () -> String) = AdLogger.log(tag, message)

    fun logMessage(tag: String, message: () -> String) = AdLogger.log(tag, message)

    fun log(tag: String, message: () -> String) = AdLogger.log(tag, message)

    fun register(key: String, fact: () -> String) = AdLogger.log(key, fact)

    fun report(key: String, fact: () -> String) = AdLogger.log(key, fact)
}

/** The Firebase remote config, made on first use; null where Firebase cannot give one. */
class RemoteConfigHolder {
    /**
     * lazy caches the outcome, so a failing getInstance is caught once and the null is kept for
     * the rest of the process.
     */
    val value: FirebaseRemoteConfig? by lazy { runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull() }

    /**
     * Returns null whenever there is no Firebase instance.
     */
    fun getString(key: String): String? = value?.getString(key)
}

/** The SDK's config store; null until the SDK has a context to open its database with. */
class FetcherHolder {
    /**
     * Checked again on every read: it is null while AppContextHolder has no context and the
     * DtoFetcher object once it has one.
     */
    val value: DtoFetcher? get() = DtoFetcher.takeIf { AppContextHolder.context != null }

    /**
     * Lets callers write holder() to get the same value.
     */
    operator fun invoke() = value
}
