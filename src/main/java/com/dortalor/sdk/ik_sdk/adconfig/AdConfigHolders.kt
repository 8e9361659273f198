/*
 * Holds process-wide ad config state in three singletons and starts the SDK. Start-up has two
 * parts. A synchronous part sets up AdState and runs ScriptHolder's start block on the caller's
 * thread. A background chain then runs on the IO dispatcher, with its steps one after another in a
 * fixed order.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import android.content.Context
import app.support.RemoteConfigRepository
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.config.EventFlusher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.logging.AdState
import com.dortalor.sdk.ik_sdk.logging.ScriptHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The bundled ad configs of each format, parsed once. */
object AdConfigCache {
    var banner: IKAdapterDto? = null
    var bannerInline: IKAdapterDto? = null
    var bannerCollapse: IKAdapterDto? = null
    var bannerCollapseInline: IKAdapterDto? = null
    var nativeCollapseNative: IKAdapterDto? = null
    var nativeAd: IKAdapterDto? = null
    var inter: IKAdapterDto? = null
    var openAdConfig: IKAdapterDto? = null
    var rewardAdConfig: IKAdapterDto? = null
    var rewardedInterAdConfig: IKAdapterDto? = null
}

/** The remote `other_config_data` entries and the app-update config. */
object AdapterConfigHolder {
    var adapterMap: HashMap<String, Any> = HashMap()
    /**
     * A read-only view of whichever map adapterMap holds at the moment of reading, not a copy;
     * reassigning adapterMap changes what it returns.
     */
    val adapterDto: Map<String, Any> get() = adapterMap
    var updateAppConfig = ""
}

/** The SDK's start. */
object AdSdkHolder {
    val remoteConfigRepository get() = RemoteConfigRepository

    /**
     * Starts the SDK: its context and stores at once, so the app can read them; then, in the
     * background, the Firebase and remote-config set-up, the session count, the notification
     * tracking, the bundled config and the fetched remote config into the SDK's database.
     * [onResult] gets whether the remote fetch went through.
     */
    @JvmStatic
    fun initialize(context: Context, onResult: (Boolean?) -> Any?) {
        AdState.initialize(context)
        ScriptHolder.runSdkInitBlock(context)
        // AdLogger.job becomes the parent of this coroutine, so cancelling that job stops the
        // chain. onResult runs on an IO thread, and if any earlier step throws it is never called.
        CoroutineScope(Dispatchers.IO + AdLogger.job).launch {
            InitRemoteConfig.run(context)
            InitSdkComponents.run(context)
            InitSdkServices.run(context)
            UserSessionTracker.run()
            ReportNotificationPermission.run(context)
            EventFlusher.loadConfig()
            onResult(EventFlusher.runTask())
        }
    }
}
