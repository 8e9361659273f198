/*
 * Builds a screen's loaded log line lazily from the screen name it was made with, so the text is
 * made only when a logger invokes it.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class LoadedScreenLog implements Function0<String> {
    private final String screen;
    private final int kind;

    public LoadedScreenLog(String screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // Kind 9 picks the banner message and 12 the native one; every other kind falls to the
        // full-screen message, not only 15, so kind 3 also yields it.
        switch (this.kind) {
            case 9:
                return com.dortalor.sdk.ik_sdk.preload.BannerPreloadListener.screenLoadedMessage(this.screen);
            case 12:
                return com.dortalor.sdk.ik_sdk.preload.NativePreloadListener.nativeLoadedMessage(this.screen);
            default: // kind 15
                return com.dortalor.sdk.ik_sdk.preload.NativeFullScreenPreloadListener.fullScreenLoadedMessage(this.screen);
        }
    }
}
