/*
 * Holds a screen name, an ad error and a kind, and passes both screen and error to one preload
 * listener's message builder only when invoked. Kind 0 picks the banner builder and kind 1 the
 * native one; any other kind takes the full-screen branch.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class ErrorScreenLog implements Function0<String> {
    private final String screen;
    private final IKAdError error;
    private final int kind;

    public ErrorScreenLog(String screen, IKAdError error, int kind) {
        this.screen = screen;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (this.kind) {
            case 0:
                return com.dortalor.sdk.ik_sdk.preload.BannerPreloadListener.screenErrorMessage(this.screen, this.error);
            case 1:
                return com.dortalor.sdk.ik_sdk.preload.NativePreloadListener.nativeErrorMessage(this.screen, this.error);
            default: // kind 3
                return com.dortalor.sdk.ik_sdk.preload.NativeFullScreenPreloadListener.fullScreenErrorMessage(this.screen, this.error);
        }
    }
}
