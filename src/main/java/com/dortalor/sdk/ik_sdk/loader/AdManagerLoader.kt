package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.admob.AdMobInterstitialLoader

/** The Ad Manager interstitial. */
class AdManagerLoader : AdMobInterstitialLoader(AdNetwork.AD_MANAGER)
