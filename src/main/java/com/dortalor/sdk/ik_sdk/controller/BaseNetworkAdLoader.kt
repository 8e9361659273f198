package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase

/** The loader of one network for an in-view format (banner, native) of a format controller. */
abstract class BaseNetworkAdLoader(network: AdNetwork) : AdNetworkBase(network)
