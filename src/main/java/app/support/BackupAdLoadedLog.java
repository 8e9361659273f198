/*
 * Builds one of four ad-ready or ad-loaded log messages, none of which takes an argument. The kind
 * picks the static message function when invoke runs.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class BackupAdLoadedLog implements Function0<String> {
    private final int kind;

    public BackupAdLoadedLog(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // Kinds 9, 15 and 17 have their own branch; every other kind returns the full-screen
        // loaded message.
        switch (this.kind) {
            case 9:
                return com.dortalor.sdk.ik_sdk.adloader.CollapseNativeAdListener.adReadyLogMessage();
            case 15:
                return com.dortalor.sdk.ik_sdk.adloader.BannerLoadListener.loadedLogMessage();
            case 17:
                return com.dortalor.sdk.ik_sdk.callback.BackupAdLoadListener.backupLoadedMessage();
            default: // kind 22
                return com.dortalor.sdk.ik_sdk.callback.FullScreenBackupAdListener.fullScreenLoadedMessage();
        }
    }
}
