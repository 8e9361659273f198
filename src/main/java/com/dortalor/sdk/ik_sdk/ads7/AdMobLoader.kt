package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.sdk.ik_sdk.admob.AdMobInterstitialLoader

/** The AdMob interstitial (see admob.AdMobInterstitialLoader). */
class AdMobLoader : AdMobInterstitialLoader()
