/*
 * Prepares remote config for the ad SDK: it initializes AdState, starts Firebase, creates the
 * shared preferences store in PrefsHolder once, and then gives the data source's remote config, if
 * present, a one-hour minimum fetch interval.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import android.content.Context
import app.support.PrefsHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dortalor.sdk.ik_sdk.logging.AdState

object InitRemoteConfig {

    suspend fun run(context: Context) {
        AdState.initialize(context)
        val repository = AdSdkHolder.remoteConfigRepository
        val appContext = context.applicationContext
        val dataSource = repository.remoteDataSource
        // runCatching swallows any exception from Firebase initialization, so the store creation
        // and fetch settings below still run.
        runCatching { FirebaseApp.initializeApp(appContext.applicationContext) }
        val prefsContext = appContext.applicationContext
        // Double-checked creation of the shared remote data store.
        if (PrefsHolder.preferences == null) {
            synchronized(PrefsHolder) {
                if (PrefsHolder.preferences == null) {
                    runCatching {
                        PrefsHolder.preferences =
                            prefsContext.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
                    }
                }
            }
        }
        // With 3600 seconds, a fetch made less than an hour after the last one is served from
        // cached values; when remoteConfig is null, no settings are applied.
        dataSource.remoteConfig?.setConfigSettingsAsync(remoteConfigSettings {
            setMinimumFetchIntervalInSeconds(3600)
        })
    }
}
