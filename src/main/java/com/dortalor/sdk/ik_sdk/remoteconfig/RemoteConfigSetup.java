/*
 * Sets a one-hour minimum fetch interval on a Firebase Remote Config settings builder and returns
 * Unit, so it can serve as a Kotlin function.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;

/** The SDK's remote config settings: fetched at most once an hour. */
public final class RemoteConfigSetup {
    private RemoteConfigSetup() {
    }

    public static Object applySettings(FirebaseRemoteConfigSettings.Builder settings) {
        settings.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }
}
