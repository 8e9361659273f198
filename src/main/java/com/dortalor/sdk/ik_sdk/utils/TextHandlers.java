/*
 * Logs a text at debug level under the TextHandlers tag and returns Unit for Kotlin callers.
 */
package com.dortalor.sdk.ik_sdk.utils;

import com.dortalor.sdk.ik_sdk.utils.SdkLogger;

import kotlin.Unit;

/** Receives the SDK's text messages of its part and writes them to the debug log. */
public final class TextHandlers {
    private TextHandlers() {
    }

    public static Object handleText(String text) {
        SdkLogger.debug("TextHandlers", () -> text);
        return Unit.INSTANCE;
    }
}
