package com.dortalor.sdk.ik_sdk.ads7

/** The AdMob rewarded interstitial (see admob.AdMobSource). */
open class AdMobSource : com.dortalor.sdk.ik_sdk.admob.AdMobSource()
