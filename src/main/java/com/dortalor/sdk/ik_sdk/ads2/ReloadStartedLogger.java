/*
 * Shared stateless supplier that yields the fixed log text announcing a new reload job each time
 * invoke runs.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.jvm.functions.Function0;

public final class ReloadStartedLogger implements Function0 {
    public static final ReloadStartedLogger INSTANCE = new ReloadStartedLogger();

    @Override
    public final Object invoke() {
        return "Starting new reload job";
    }
}
