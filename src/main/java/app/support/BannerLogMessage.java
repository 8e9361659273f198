/*
 * Builds a ready or loaded log message for collapsible banners or backup ads, chosen by kind when
 * invoke runs.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class BannerLogMessage implements Function0<String> {
    private final int kind;

    public BannerLogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // Kinds 20 and 26 have their own branch; every other kind returns the inline collapse
        // ready message.
        switch (this.kind) {
            case 20:
                return com.dortalor.sdk.ik_sdk.adloader.BannerCollapseListener.getReadyLogMessage();
            case 26:
                return com.dortalor.sdk.ik_sdk.adloader.BackupAdLoadListener.getLoadedLogMessage();
            default: // kind 28
                return com.dortalor.sdk.ik_sdk.adloader.InlineCollapseListener.getReadyLogMessage();
        }
    }
}
