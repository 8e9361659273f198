package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.controller.BaseNetworkAdLoader

/** The native-ad loader of one network. */
abstract class NativeAdLoader(network: AdNetwork) : BaseNetworkAdLoader(network)
