package com.dortalor.sdk.ik_sdk.pag

import com.dortalor.sdk.ik_sdk.ads.NativeAdLoader

/** The Pangle native ad shown full screen. */
class PagNetwork : NativeAdLoader("native_full")
