package com.dortalor.sdk.ik_sdk.ads6

import app.support.nx1
import app.support.ot3
import kotlinx.coroutines.delay

// Runs the pending callback after the configured delay; any failure is swallowed
internal suspend fun delayedCallback(callbackHolder: ot3) {
    runCatching {
        delay(nx1.c)
        (callbackHolder.a as (() -> Any?)?)?.invoke()
        // Cleared after invoking so the callback fires at most once; if invoke throws, the holder
        // keeps it.
        callbackHolder.a = null
    }
}
