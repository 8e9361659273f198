/*
 * A singleton that fronts the SDK's remote config. instance, sdkLogger and remoteDataSource all
 * return the object itself, remoteConfig reads EventFlusher's current value, and
 * getRemoteConfigData and fetchConfig hand off to ConfigFilter and EventFlusher.
 */
package app.support

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.config.ConfigFilter
import com.dortalor.sdk.ik_sdk.config.EventFlusher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The app's access to the remote config that the SDK fetches. */
object RemoteConfigRepository {
    @JvmField
    val instance = this

    @JvmField
    val sdkLogger = this

    /**
     * Coroutines started here run on Dispatchers.IO as children of AdLogger.job, so cancelling
     * that job also cancels a fetch in progress.
     */
    private val scope = CoroutineScope(Dispatchers.IO + AdLogger.job)

    val remoteDataSource get() = this

    val remoteConfig: FirebaseRemoteConfig? get() = EventFlusher.remoteConfig.value

    /** The remote values the app reads: all fetched ones but the SDK's own keys. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRemoteConfigData() = ConfigFilter.filter() as HashMap<String, IKRemoteConfigValue>

    /** Fetches the remote config again (after consent) and stores the SDK's entries; needs no activity; the job ends with it. */
    fun fetchConfig(activity: Activity?) = scope.launch { EventFlusher.runTask() }

    /**
     * The message lambda is turned into a string only when AdLogger runs its block.
     */
    fun showLogSdk(tag: String, message: () -> Any?) = AdLogger.log(tag) { message().toString() }
}
