package com.dortalor.sdk.ik_sdk.ui2

/** The screen an ad countdown runs for (its close button shows when the countdown ends). */
interface AdCountdownHost
