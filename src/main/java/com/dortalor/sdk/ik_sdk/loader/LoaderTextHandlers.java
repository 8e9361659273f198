/*
 * Logs each text at debug level under this class's own tag.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.sdk.ik_sdk.utils.SdkLogger;

import kotlin.Unit;

/** Receives the SDK's text messages of its part and writes them to the debug log. */
public final class LoaderTextHandlers {
    private LoaderTextHandlers() {
    }

    /**
     * The text is wrapped in a lambda, the form SdkLogger.debug takes.
     */
    public static Object handleText(String text) {
        SdkLogger.debug("LoaderTextHandlers", () -> text);
        return Unit.INSTANCE;
    }
}
