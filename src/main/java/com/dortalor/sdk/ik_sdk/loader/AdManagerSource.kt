package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.admob.AdMobSource

/** The Ad Manager rewarded interstitial. */
open class AdManagerSource : AdMobSource(AdNetwork.AD_MANAGER)
