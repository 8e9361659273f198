/*
 * Copies the prod_data_threshold_config remote value into preferences under the same key, using
 * SDKDataHolder.getObject as a check before the write.
 */
package com.dortalor.sdk.ik_sdk.config

import app.support.ag4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAdjustRevenueThresholdConfig
import com.dortalor.sdk.ik_sdk.prefs.StringPrefSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThresholdConfigSync {
    /**
     * runCatching wraps the whole body, so sync returns a Result and parse or write failures never
     * reach the caller that awaits it.
     */
    suspend fun sync() = runCatching {
        val remoteConfig =
            EventFlusher.remoteConfig.value as FirebaseRemoteConfig?

        val thresholdConfig =
            remoteConfig?.getString(
                "prod_data_threshold_config"
            )

        // Only store the config when it parses as a threshold config
        val parsedConfig =
            if (thresholdConfig != null && !ag4.l0(
                    thresholdConfig
                )
            ) {
                SDKDataHolder.getObject(
                    thresholdConfig,
                    IKSdkAdjustRevenueThresholdConfig::class.java
                )
            } else {
                null
            }

        // The raw string is written, not a re-serialized form of the parsed object.
        if (parsedConfig != null) {
            withContext(Dispatchers.IO) {
                StringPrefSetter(
                    "prod_data_threshold_config",
                    thresholdConfig ?: ""
                ).invoke(this)
            }
        }
    }
}
