package com.dortalor.sdk.ik_sdk.ads7

/** The AdMob native ad shown full screen. */
class AdMobNetwork : AdMobAdWrapper("native_full")
