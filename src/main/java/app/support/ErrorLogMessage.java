/*
 * Defers building an ad error's log text until invoke, keeping only the error and a kind number
 * until then. The kind picks one static message builder on the listener class named in its branch,
 * passes the error to it unchanged, and returns that builder's text as is.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class ErrorLogMessage implements Function0<String> {
    private final IKAdError error;
    private final int kind;

    public ErrorLogMessage(IKAdError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (this.kind) {
            case 5:
                return com.dortalor.sdk.ik_sdk.preload.NativeBackupPreloadListener.errorMessage(this.error);
            case 11:
                return com.dortalor.sdk.ik_sdk.adloader.NativeCollapseListener.getShowFailLogMessage(this.error);
            case 14:
                return com.dortalor.sdk.ik_sdk.controller.BannerPreloadListener.loadFailLog(this.error);
            case 17:
                return com.dortalor.sdk.ik_sdk.controller.BannerShowListener.showFailLog(this.error);
            case 18:
                return com.dortalor.sdk.ik_sdk.adloader.BannerCollapseListener.getShowFailLogMessage(this.error);
            case 20:
                return com.dortalor.sdk.ik_sdk.controller.SingleBackupLoadListener.singleBackupLoadFailLog(this.error);
            case 21:
                return com.dortalor.sdk.ik_sdk.adloader.BackupAdLoadListener.getLoadFailLogMessage(this.error);
            case 22:
                return com.dortalor.sdk.ik_sdk.adloader.InlineCollapseListener.getShowFailLogMessage(this.error);
            case 24:
                return com.dortalor.sdk.ik_sdk.controller.BackupShowListener.backupShowFailLog(this.error);
            // Kinds 5, 11, 14, 17, 18, 20, 21, 22 and 24 each have their own branch. Every other
            // kind lands here, so any unlisted kind still yields the preload-deferred failure
            // text.
            default: // kind 29
                return com.dortalor.sdk.ik_sdk.controller.PreloadDeferredListener.preloadFailLog(this.error);
        }
    }
}
