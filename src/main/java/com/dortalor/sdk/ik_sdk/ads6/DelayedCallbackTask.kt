package com.dortalor.sdk.ik_sdk.ads6

import app.support.nx1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Runs the pending callback after the configured delay; any failure is swallowed
internal suspend fun delayedCallback(callbackHolder: Ref.ObjectRef<Any?>) {
    runCatching {
        delay(nx1.c)
        (callbackHolder.element as (() -> Any?)?)?.invoke()
        // Cleared after invoking so the callback fires at most once; if invoke throws, the holder
        // keeps it.
        callbackHolder.element = null
    }
}
