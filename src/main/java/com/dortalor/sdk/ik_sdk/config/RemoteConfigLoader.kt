/*
 * Reads values from the Firebase Remote Config held in EventFlusher.remoteConfig and launches many
 * loaders as async children of the receiver scope. A CMP request always starts, but when the
 * previous fetch began under 30 seconds ago the rest is skipped. Otherwise the fetch time is
 * recorded, the loaders are launched and a few values go straight to preferences in between. The
 * callback fires after the first five awaited jobs finish.
 */
package com.dortalor.sdk.ik_sdk.config

import app.support.ag4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dortalor.sdk.ik_sdk.adconfig.AdapterConfigHolder
import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefSetter
import com.dortalor.sdk.ik_sdk.prefs.StringPrefSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object RemoteConfigLoader {
    suspend fun CoroutineScope.load(onRemoteConfig: (() -> Unit)?) {

        // Any failure here is swallowed, and a missing remote config stores an empty string.
        runCatching {
            val adjustConfigDto =
                AdapterConfigHolder.adapterDto

            val remoteConfig =
                EventFlusher.remoteConfig.value as FirebaseRemoteConfig?

            val updateAppConfigString =
                remoteConfig?.getString(
                    "update_app_config"
                ) ?: ""

            AdapterConfigHolder.updateAppConfig =
                updateAppConfigString
        }

        val cmpJob =
            async(Dispatchers.Default) {
                CmpConfigRequest().request()
            }

        val now =
            System.currentTimeMillis()

        // Skip a new fetch when the last one started less than 30 seconds ago
        if (now - EventFlusher.lastRemoteFetch < 30_000L) {
            EventFlusher.track("getDataRemoteConfig") { "LastTimeGetConfig block" }
            // The callback still runs on this path, after a fixed 500 ms pause, and the CMP job is
            // left unawaited in the receiver scope.
            delay(500L)
            onRemoteConfig?.invoke()
            return
        }

        // Set before the loaders start, so a second call within 30 seconds is throttled even while
        // this one is still running.
        EventFlusher.lastRemoteFetch =
            System.currentTimeMillis()

        val adjustConfigJob =
            async(Dispatchers.Default) {
                RemoteConfigCacher()
            }

        // Jobs started without a dispatcher inherit the receiver scope's context.
        val interJob =
            async {
                InterConfigLoader()
            }

        val rewardJob =
            async {
                ProdRewardConfigLoader().load()
            }

        val openJob =
            async {
                ProdOpenConfigLoader().load()
            }

        val widgetJob =
            async {
                ProdWidgetConfigLoader().load()
            }

        val hp5Job =
            async {
                Hp5Loader()
            }

        val purchaseJob =
            async(Dispatchers.Default) {
                PurchaseIgnoreLoader().load()
            }


        // The flag defaults to false when there is no remote config, and any exception from the IO
        // write is discarded.
        runCatching {
            val remoteConfig =
                EventFlusher.remoteConfig.value as FirebaseRemoteConfig?

            val enableLoading =
                remoteConfig?.getBoolean(
                    "enable_loadingNCL"
                ) ?: false

            withContext(Dispatchers.IO) {
                BooleanPrefSetter(
                    "enable_loadingNCL",
                    enableLoading
                ).invoke(this)
            }
        }

        val otherJob =
            async(Dispatchers.Default) {
                OtherConfigLoader().load()
            }


        val cacheJob = async(Dispatchers.Default) {
            CacheConfigLoader().load()
        }

        val versionJob =
            async(Dispatchers.Default) {
                RemoteVersionTracker().track()
            }


        runCatching {
            val remoteConfig =
                EventFlusher.remoteConfig.value as FirebaseRemoteConfig?

            val mediationConfig =
                remoteConfig?.getString(
                    "max_mediation_config"
                ) ?: ""

            // The value is stored under the different key aws_mediation_config, and only when
            // ag4.l0 is false for the string.
            if (!ag4.l0(
                    mediationConfig
                )
            ) {
                withContext(Dispatchers.IO) {
                    StringPrefSetter(
                        "aws_mediation_config",
                        mediationConfig
                    ).invoke(this)
                }
            }
        }


        val thresholdJob =
            async {
                ThresholdConfigSync.sync()
            }


        // The callback runs once these five jobs finish, while the cache, threshold, inter, open,
        // reward, widget and hp5 jobs may still be running.
        cmpJob.await()
        versionJob.await()
        adjustConfigJob.await()
        purchaseJob.await()
        otherJob.await()
        onRemoteConfig?.invoke()
        cacheJob.await()
        thresholdJob.await()
        interJob.await()
        openJob.await()
        rewardJob.await()
        widgetJob.await()
        hp5Job.await()

        // Reached only if every awaited job completes without throwing.
        EventFlusher.track("getDataRemoteConfig") { "on done" }
    }


}
