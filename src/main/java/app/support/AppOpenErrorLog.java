/*
 * A deferred message: each call of invoke builds the text from the stored error through
 * AppOpenPreloadListener.errorMessage, so no text is made until a logger asks for it.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class AppOpenErrorLog implements Function0<String> {
    private final IKAdError error;
    private final int kind;

    public AppOpenErrorLog(IKAdError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // kind 6
        return com.dortalor.sdk.ik_sdk.preload.AppOpenPreloadListener.errorMessage(this.error);
    }
}
