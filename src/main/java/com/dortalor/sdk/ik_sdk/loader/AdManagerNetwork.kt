package com.dortalor.sdk.ik_sdk.loader

/** The Ad Manager native ad shown full screen. */
class AdManagerNetwork : AdHolder("native_full")
