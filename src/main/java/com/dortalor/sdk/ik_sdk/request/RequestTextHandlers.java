/*
 * Writes a text to the debug log under the RequestTextHandlers tag and returns Unit, for use as a
 * Kotlin function.
 */
package com.dortalor.sdk.ik_sdk.request;

import com.dortalor.sdk.ik_sdk.utils.SdkLogger;

import kotlin.Unit;

/** Receives the SDK's text messages of its part and writes them to the debug log. */
public final class RequestTextHandlers {
    private RequestTextHandlers() {
    }

    public static Object handleText(String text) {
        // SdkLogger.debug calls the lambda at once, so every text is logged.
        SdkLogger.debug("RequestTextHandlers", () -> text);
        return Unit.INSTANCE;
    }
}
