/*
 * Defers building an ad-ready log message until invoke is called, so a logger that never calls it
 * never builds the text.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class InlineBannerReadyLog implements Function0<String> {
    private final int kind;

    public InlineBannerReadyLog(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // kind 7
        return com.dortalor.sdk.ik_sdk.controller.InlineBannerListener.adReadyMessage();
    }
}
