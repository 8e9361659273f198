package com.dortalor.sdk.ik_sdk.callback

/** Hears one unit load of a full-screen native format (see [LoadAdListener]). */
interface AdUnitLoadCallback : LoadAdListener
