/*
 * Declares the AdMob rewarded and rewarded-interstitial loaders, plus the static handlers that
 * turn their rewards and native paid events into calls on the show or on analytics. The reward
 * handlers ignore the unit id and the reward item.
 */
package com.dortalor.sdk.ik_sdk.b0

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads7.AdMobSource
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics
import com.dortalor.sdk.ik_sdk.loader.RewardedAdManager
import com.dortalor.sdk.ik_sdk.y.h
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem

// The AdMob formats' reward and paid-event handlers (obfuscated names kept; MultiCallbackListener calls them).

/** The AdMob rewarded ad. */
class d1 : RewardedAdManager(AdNetwork.AD_MOB)

/** The AdMob rewarded interstitial. */
class x0 : AdMobSource()

/** A reward of an AdMob rewarded ad reaches the show's listener. */
object c1 {
    /**
     * The reward's amount and type are not passed on; only the owner and the ad reach
     * show.rewarded.
     */
    @JvmStatic
    fun a(show: h, owner: d1, adUnitId: String, ad: IKSdkBaseLoadedAd, item: RewardItem) = show.rewarded(owner, ad)
}

/** A reward of an AdMob rewarded interstitial reaches the show's listener. */
object w0 {
    @JvmStatic
    fun a(show: h, owner: x0, adUnitId: String, ad: IKSdkBaseLoadedAd, item: RewardItem) = show.rewarded(owner, ad)
}

/** An AdMob native loader: the revenue each of its ads earned is tracked. */
interface r0 {
    fun getNetworkName(): String

    /**
     * Revenue arrives in micros and is divided by a million, so 1,250,000 micros becomes 1.25. The
     * network name fills both the network and the source, and no script name is sent.
     */
    companion object {
        /** The revenue [ad] of [screen] earned, as the network reported it. */
        @JvmStatic
        fun a(owner: r0, screen: String, ad: NativeAd, adUnitId: String, value: AdValue) = AdAnalytics.trackRevenue(
            owner.getNetworkName(), value.valueMicros / 1_000_000.0, value.currencyCode, adUnitId, owner.getNetworkName(), screen, null,
        )
    }
}
