package com.dortalor.sdk.ik_sdk.config;

import app.support.AnalyticsLogger;
import app.support.SharedState;

/**
 * Holder for shared instances used across the SDK.
 */
public abstract class SdkGlobals {

    public static final SharedState sharedState = new SharedState();

    public static final AnalyticsLogger analyticsLogger = new AnalyticsLogger();

}
