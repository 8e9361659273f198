/*
 * Wraps the config load functions as objects whose invoke operator forwards to them, so a caller
 * can write InterConfigLoader() to run loadInterConfig. The banner loaders pass the config JSON
 * through unchanged. The classes at the end only hold the JSONObject they are built with.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import org.json.JSONObject

// The loaders that stand as functions, under the names the config runs start them by.

object InterConfigLoader {
    suspend operator fun invoke() = loadInterConfig()

    /**
     * Static for Java callers. The package name is written out because an unqualified call inside
     * this object would resolve to this member itself and recurse.
     */
    @JvmStatic
    fun describeInterForKey(key: String, dto: IKSdkProdInterDto?) =
        com.dortalor.sdk.ik_sdk.config.describeInterForKey(key, dto)
}

object Hp5Loader {
    suspend operator fun invoke() = loadHp5Config()
}

object RemoteConfigCacher {
    suspend operator fun invoke() = cacheRemoteConfig()
}

object BannerConfigLoader {
    suspend operator fun invoke(config: JSONObject?) = loadBannerConfig(config)
}

object BannerCollapseLoader {
    suspend operator fun invoke(config: JSONObject?) = loadBannerCollapseConfig(config)
}

object BannerCollapseCustomLoader {
    suspend operator fun invoke(config: JSONObject?) = loadBannerCollapseCustomConfig(config)
}

// Parts of the bundled config whose entries are not in this tree: ConfigLoader only makes them with
// the config.

class SplashConfigLoader(val config: JSONObject?)

class NativeCollapseLoader(val config: JSONObject?)

class TimeoutConfigLoader(val config: JSONObject?)

class PlacementConfigLoader(val config: JSONObject?)

class AdSettingsLoader(val config: JSONObject?)

class MediationConfigLoader(val config: JSONObject?)

class ExtraConfigLoader(val config: JSONObject?)
