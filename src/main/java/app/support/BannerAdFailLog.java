/*
 * Builds a banner failure log message from an error, chosen by kind and made only when invoke
 * runs.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class BannerAdFailLog implements Function0<String> {
    private final IKAdError error;
    private final int kind;

    public BannerAdFailLog(IKAdError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // Only kind 9 gives the inline banner's show-fail text; every other kind gives the banner
        // load-fail text.
        switch (this.kind) {
            case 9:
                return com.dortalor.sdk.ik_sdk.controller.InlineBannerListener.adShowFailMessage(this.error);
            default: // kind 22
                return com.dortalor.sdk.ik_sdk.controller.BannerLoadListener.loadFailMessage(this.error);
        }
    }
}
