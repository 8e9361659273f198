/*
 * Spreads one optional JSON config across many loaders and setup steps, each started as a
 * concurrent job in the caller's scope, so they run side by side rather than in sequence. Two
 * values are written to preferences in between on the IO dispatcher. Every job but one is then
 * awaited before a completion message is logged.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefSetter
import com.dortalor.sdk.ik_sdk.prefs.StringPrefSetter
import com.dortalor.sdk.ik_sdk.utils.ValueFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ConfigLoader(
    private val config: JSONObject?
) {

    /**
     * Suspends until every awaited job has finished; jobs started in the caller's scope can
     * outlive a cancelled call.
     */
    suspend fun load(scope: CoroutineScope) {

        val openData = scope.async { OpenDataSetup(config).setup() }
        val interConfig2 = scope.async { SdkInterConfigLoader(config).load() }
        val rewardData = scope.async { RewardDataSetup(config).setup() }
        val rewardInterData = scope.async { RewardInterDataSetup(config).setup() }
        val nativeConfig = scope.async { NativeConfigLoader(config).load() }
        val bannerConfig = scope.async { BannerConfigLoader(config) }
        val splashConfig = scope.async { SplashConfigLoader(config) }
        val firstAdConfig = scope.async { FirstAdConfigLoader(config).load() }
        val interConfig3 = scope.async { InterConfigLoader3(config).load() }
        val nativeCollapse = scope.async { NativeCollapseLoader(config) }
        val timeoutConfig = scope.async { TimeoutConfigLoader(config) }
        val prodWidget = scope.async { ProdWidgetLoader(config).load() }
        val hp5Check = scope.async { Hp5ConfigCheck(config).check() }

        val placementConfig = scope.async(Dispatchers.Default) {
            PlacementConfigLoader(config)
        }

        val adSettings = scope.async {
            AdSettingsLoader(config)
        }

        // getBoolean throws on a missing or non-boolean key, and runCatching swallows that, so the
        // preference is left unwritten; only a null config stores false.
        runCatching {
            val loadingNewCl =
                config?.getBoolean("enable_loadingNCL") ?: false

            withContext(Dispatchers.IO) {
                BooleanPrefSetter("enable_loadingNCL", loadingNewCl).invoke(this)
            }
        }

        val mediationConfig = scope.async(Dispatchers.Default) {
            MediationConfigLoader(config)
        }

        val cacheConfig = scope.async(Dispatchers.Default) {
            CacheConfigSaver(config).save()
        }

        runCatching {
            // A missing key throws and skips both the log and the store; a blank value is logged
            // but not stored.
            val maxMediationConfig = config?.getString("max_mediation_config") ?: ""
            ConfigLogger.log("getDefaultXml") { describeConfigMap(maxMediationConfig) }
            if (!maxMediationConfig.isBlank()) {
                withContext(Dispatchers.IO) {
                    StringPrefSetter("aws_mediation_config", maxMediationConfig).invoke(this)
                }
            }
        }

        val bannerInline = scope.async { BannerInlineConfigLoader(config).load() }
        val bannerCollapse = scope.async { BannerCollapseLoader(config) }
        val nativeFullScreen = scope.async { NativeFullScreenSetup(config).setup() }
        // Started without being awaited.
        scope.async { ExtraConfigLoader(config) }
        val bannerCollapseCustom = scope.async { BannerCollapseCustomLoader(config) }

        // Each await rethrows its job's failure, so the first failing job in this order ends load
        // before the later awaits and the final log run.
        splashConfig.await()
        placementConfig.await()
        mediationConfig.await()
        cacheConfig.await()
        openData.await()
        interConfig2.await()
        rewardData.await()
        nativeConfig.await()
        bannerConfig.await()
        firstAdConfig.await()
        interConfig3.await()
        timeoutConfig.await()
        nativeCollapse.await()
        prodWidget.await()
        hp5Check.await()
        adSettings.await()
        bannerInline.await()
        bannerCollapse.await()
        nativeFullScreen.await()
        bannerCollapseCustom.await()
        rewardInterData.await()

        ConfigLogger.log("getDefaultXml") { doneMessage() }
    }

    companion object {
        /**
         * An empty string gives "configMap=" followed by the formatted false; any non-empty string
         * gives the formatted true.
         */
        fun describeConfigMap(configString: String): String =
            "configMap=" + ValueFormatter.format(configString.length > 0)
        fun doneMessage(): String = "on dome"
    }
}
