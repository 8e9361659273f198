/*
 * An r0 variant whose companion a forwards a native ad's paid value, with its screen and unit id,
 * to r0.a unchanged.
 */
package com.dortalor.sdk.ik_sdk.t

import com.dortalor.sdk.ik_sdk.b0.r0
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

/** The loader of native ads shown full screen (obfuscated name kept): the revenue each of its ads earned is tracked. */
interface c2 : r0 {
    companion object {
        @JvmStatic
        fun a(owner: c2, screen: String, ad: NativeAd, adUnitId: String, value: AdValue) = r0.a(owner, screen, ad, adUnitId, value)
    }
}
