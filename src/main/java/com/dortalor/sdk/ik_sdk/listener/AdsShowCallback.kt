package com.dortalor.sdk.ik_sdk.listener

/** A rewarded show's listener as the rewarded-interstitial manager takes it. */
interface AdsShowCallback : com.dortalor.sdk.ik_sdk.callbacks.AdsShowCallback
