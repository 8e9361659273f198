/*
 * A Function0, so the logger builds the text only when it writes the message; invoke always builds
 * the adaptive-size message from value.
 */
package app.support;

import com.dortalor.sdk.ik_sdk.ads.AdaptiveBannerSizeCoroutine;

import kotlin.jvm.functions.Function0;

/** A log message built only when it is written; [kind] selects which. */
public final class LazyLogMessage implements Function0<String> {
    private final int value;
    private final int kind;

    public LazyLogMessage(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // kind 0: the width a Pangle inline banner is sized to
        return AdaptiveBannerSizeCoroutine.adaptiveSizeMessage(this.value);
    }
}
