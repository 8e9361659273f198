package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.sdk.ik_sdk.t.c2

/** The AdMob native ad shown full screen. */
class AdMobNetwork : AdMobAdWrapper("native_full"), c2
