/*
 * Shared stateless supplier of the log message for a reload job that is already active; invoke
 * returns the same fixed string each time.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.jvm.functions.Function0;

public final class ReloadAlreadyRunningLogger implements Function0 {
    public static final ReloadAlreadyRunningLogger INSTANCE = new ReloadAlreadyRunningLogger();

    @Override
    public final Object invoke() {
        return "reloadJob is already running";
    }
}
