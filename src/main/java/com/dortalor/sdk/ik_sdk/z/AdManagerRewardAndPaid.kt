/*
 * Static entry points for Ad Manager reward and paid events. e1 and y0 pass a reward to the show's
 * rewarded call, and p0's companion forwards a native ad's paid value to r0.a. The reward item and
 * ad unit id stop here: h.rewarded reports the owner's network with the show's screen, script name
 * and the ad's uuid.
 */
package com.dortalor.sdk.ik_sdk.z

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.b0.r0
import com.dortalor.sdk.ik_sdk.loader.AdManagerSource
import com.dortalor.sdk.ik_sdk.loader.RewardedAdManager
import com.dortalor.sdk.ik_sdk.y.h
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem

// The Ad Manager formats' reward and paid-event handlers (obfuscated names kept; MultiCallbackListener calls them).

/** The Ad Manager rewarded ad. */
class f1 : RewardedAdManager()

/** The Ad Manager rewarded interstitial. */
class z0 : AdManagerSource()

/** A reward of an Ad Manager rewarded ad reaches the show's listener. */
object e1 {
    /**
     * owner is typed f1, so only the rewarded ad manager routes through here.
     */
    @JvmStatic
    fun a(show: h, owner: f1, adUnitId: String, ad: IKSdkBaseLoadedAd, item: RewardItem) = show.rewarded(owner, ad)
}

/** A reward of an Ad Manager rewarded interstitial reaches the show's listener. */
object y0 {
    /**
     * Same as e1, with owner typed z0 for the rewarded interstitial.
     */
    @JvmStatic
    fun a(show: h, owner: z0, adUnitId: String, ad: IKSdkBaseLoadedAd, item: RewardItem) = show.rewarded(owner, ad)
}

/** An Ad Manager native loader: the revenue each of its ads earned is tracked. */
interface p0 : r0 {
    companion object {
        @JvmStatic
        fun a(owner: p0, screen: String, ad: NativeAd, adUnitId: String, value: AdValue) = r0.a(owner, screen, ad, adUnitId, value)
    }
}
