package com.dortalor.sdk.ik_sdk.ads1

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.ads3.InterstitialAdBase

/**
 * The type of the AppLovin MAX interstitial loader. The SDK in this tree has no MAX interstitial
 * loader, so the interstitial session holds none and a MAX adapter fails with AD_NETWORK_NULL.
 */
abstract class AdMaxLoader : InterstitialAdBase(AdNetwork.AD_MAX)
