/*
 * Holds an ad error and a kind and builds the log text only when invoked. Kind 5 uses the collapse
 * banner's show-failure builder, and every other kind, not only 24, uses the native collapse
 * load-failure builder.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class ErrorMessageLambda implements Function0<String> {
    private final IKAdError error;
    private final int kind;

    public ErrorMessageLambda(IKAdError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (this.kind) {
            case 5:
                return com.dortalor.sdk.ik_sdk.adloader.BannerCollapseListener2.adShowFailMessage(this.error);
            default: // kind 24
                return com.dortalor.sdk.ik_sdk.adloader.NativeCollapseLoadListener.loadFailMessage(this.error);
        }
    }
}
