/*
 * A static sink that logs each text at debug level under its own tag.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.sdk.ik_sdk.utils.SdkLogger;

import kotlin.Unit;

/** Receives the SDK's text messages of its part and writes them to the debug log. */
public final class LoaderMessageHandlers {
    private LoaderMessageHandlers() {
    }

    /**
     * Returns Unit.INSTANCE, the value a Kotlin function returning Unit gives.
     */
    public static Object handleText(String text) {
        SdkLogger.debug("LoaderMessageHandlers", () -> text);
        return Unit.INSTANCE;
    }
}
