/*
 * Keeps shared loaded-ad state and runs status refreshes and saves as coroutines on a
 * main-dispatcher scope. getLoadStatus starts a refresh without waiting for it and returns the map
 * already stored in loadState. getLoadedAd turns a format into a status key and hands back
 * primaryAd only when that key is true. hasIcon checks the network-specific native object for an
 * icon.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.logging.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.max.MaxNativeAdHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object LoadedAdStore {
    /**
     * SupervisorJob keeps one failed refresh or save from cancelling the other jobs in this scope.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var loadState: Pair<Long, HashMap<String, Any>?> = Pair(0L, null)

    fun getLoadStatus(): HashMap<String, Any>? {
        // The refresh is launched, not awaited, so the value returned below can predate it and may
        // be null.
        scope.launchWithSupervisorJob {
            UpdateLoadStatusCoroutine().run()
        }
        return loadState.second
    }

    var primaryAd: IKSdkBaseLoadedAd? = null

    var secondaryAd: IKSdkBaseLoadedAd? = null

    @JvmStatic fun getLoadedAd(adFormat: IKAdFormat): IKSdkBaseLoadedAd? {
        val status: String = when (adFormat) {
            IKAdFormat.BANNER -> "banner"
            IKAdFormat.NATIVE -> "native"
            IKAdFormat.NATIVE_FULL -> "native_full"
            IKAdFormat.NATIVE_BANNER -> "native_banner"
            IKAdFormat.BANNER_COLLAPSE -> "collapse"
            IKAdFormat.BANNER_INLINE -> "banner_inline"
            IKAdFormat.BANNER_COLLAPSE_C1 -> "collapse_c1"
            IKAdFormat.BANNER_COLLAPSE_C2 -> "collapse_c2"
            else -> return null
        }
        // Only a Boolean true counts. A missing key, a non-Boolean value or a null map gives null.
        // For example, NATIVE looks up "native".
        return if (getLoadStatus()?.get(status) == true) primaryAd else null
    }

    /**
     * The save runs asynchronously, so an immediate getLoadedAd may not see it yet.
     */
    @JvmStatic fun saveLoadedAd(ad: IKSdkBaseLoadedAd?, adFormat: String?) {
        scope.launchWithSupervisorJob {
            SaveLoadedAdCoroutine(ad, adFormat).run()
        }
    }

    /**
     * A null ad, or a network other than AdMob, Ad Manager or MAX, gives false.
     */
    fun hasIcon(ad: IKSdkBaseLoadedAd?): Boolean {
        return when (ad?.getAdNetwork()) {
            AdNetwork.AD_MOB.getValue(), AdNetwork.AD_MANAGER.getValue() -> {
                val admobIcon = (ad?.getLoadedAd() as? NativeAd)?.icon != null
                admobIcon
            }
            AdNetwork.AD_MAX.getValue() -> {
                val loadedAd = ad?.getLoadedAd() as? MaxNativeAdHolder
                val maxIcon = loadedAd?.maxAd?.nativeAd?.icon != null
                maxIcon
            }
            else -> {
                val unknowIcon = false
                unknowIcon
            }
        }
    }
}
