package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.ads3.InterstitialAdBase

/**
 * The type of the Pangle interstitial loader. The SDK in this tree has no Pangle interstitial
 * loader, so the interstitial session holds none and a Pangle adapter fails with AD_NETWORK_NULL.
 */
abstract class AdPagLoader : InterstitialAdBase(AdNetwork.AD_PAG)
