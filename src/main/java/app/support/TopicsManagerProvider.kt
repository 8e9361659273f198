/*
 * Picks a topics backend from the SDK level and the AdServices extension version, then wraps it so
 * requests come back as ListenableFuture results. On SDK 33 and above, extension versions of at
 * least 11, at least 5, or exactly 4 each build a TopicsManagerBackend with a different second
 * argument. On SDK 31 and 32, S extension versions of at least 11 or at least 9 build the backend
 * reflectively instead. Every other case leaves no backend, and create returns null.
 */
package app.support

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Entry point for creating a [TopicsManagerProvider] instance. The concrete backend must be
 * chosen at runtime based on the API level of the device.
 */
class TopicsManagerProvider(val impl: TopicsBackend) {

    /**
     * Fetch the topics for the given request.
     *
     * @param topicsRequest The  [TopicsRequest], which contains the App's request
     * information.
     */
    fun requestTopics(topicsRequest: TopicsRequest): ListenableFuture<TopicsResponse> {
        // Each call starts the request in a new Main-dispatcher scope and converts the resulting
        // Deferred to a ListenableFuture.
        return toListenableFuture(
            CoroutineScope(Dispatchers.Main).async {
                impl.getTopics(topicsRequest)
            })
    }

    companion object {
        /**
         * Create a new [TopicsManagerProvider] backed by the best available backend,
         * or null if none is available.
         *
         * @param context The [Context] to use.
         */
        @JvmStatic
        fun create(context: Context): TopicsManagerProvider? {
            // Stays null unless a branch assigns it; null makes create return null.
            var impl: TopicsBackend? = null
            val sdk = Build.VERSION.SDK_INT
            // Below SDK 33 the version counts as 0, so all three T checks fail and only the S
            // checks remain.
            val version = if (sdk >= 33) AdServicesExtensionT.getVersion() else 0
            if (version >= 11) {
                val mgr = context.getSystemService(
                    TopicsManager::class.java
                )
                impl = TopicsManagerBackend(mgr, 2)
            } else if ((if (sdk >= 33) AdServicesExtensionT.getVersion() else 0) >= 5) {
                val mgr = context.getSystemService(
                    TopicsManager::class.java
                )
                // Example: SDK 33 with extension version 7 fails the first check and lands here,
                // creating a backend with 4.
                impl = TopicsManagerBackend(mgr, 4)
            } else if ((if (sdk >= 33) AdServicesExtensionT.getVersion() else 0) == 4) {
                val mgr = context.getSystemService(
                    TopicsManager::class.java
                )
                // Only a version of exactly 4 reaches this branch; versions 0 to 3 fall through to
                // the S checks.
                impl = TopicsManagerBackend(mgr, 3)
            } else {
                // Only SDK 31 and 32 read the S version; any other level gets 0, matches neither S
                // branch, and yields null.
                val sixteenthExt = if (sdk == 31 || sdk == 32) AdServicesExtensionS.getVersion() else 0
                if (sixteenthExt >= 11) {
                    val f = ReflectiveTopicsLoader(context, 1)
                    try {
                        // If the AdServices classes are absent, the NoClassDefFoundError is logged
                        // with the S version and impl stays null.
                        impl = f.invoke(context) as TopicsBackend?
                    } catch (e: NoClassDefFoundError) {
                        Log.d("TopicsManager",
                            "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                    (if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) AdServicesExtensionS.getVersion() else 0))
                    }
                } else if ((if (sdk == 31 || sdk == 32) AdServicesExtensionS.getVersion() else 0) >= 9) {
                    // Example: SDK 32 with S version 10 fails the first S check and builds a
                    // loader with 2.
                    val f = ReflectiveTopicsLoader(context, 2)
                    try {
                        impl = f.invoke(context) as TopicsBackend?
                    } catch (e: NoClassDefFoundError) {
                        Log.d("TopicsManager",
                            "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                    (if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) AdServicesExtensionS.getVersion() else 0))
                    }
                }
            }
            return if (impl != null) TopicsManagerProvider(impl) else null
        }
    }
}
