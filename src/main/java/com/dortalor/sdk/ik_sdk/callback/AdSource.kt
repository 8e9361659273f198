package com.dortalor.sdk.ik_sdk.callback

/** The network an ad's events are reported under. */
class AdSource(@JvmField val sourceName: String)
