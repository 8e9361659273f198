package com.dortalor.sdk.ik_sdk.callback

/** The listener of one full-screen native unit's load and show (see callbacks.AdEventListener2). */
interface ShowResultListener : com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
