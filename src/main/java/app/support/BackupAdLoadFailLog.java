/*
 * Builds one of five ad load or show failure log messages from an error. The text is made only
 * when invoke runs, by the static message function that kind selects.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class BackupAdLoadFailLog implements Function0<String> {
    private final IKAdError error;
    private final int kind;

    public BackupAdLoadFailLog(IKAdError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // Kinds 6, 9, 10 and 12 each have their own branch. Any other kind, not only 15, falls
        // through to the preload failure message.
        switch (this.kind) {
            case 6:
                return com.dortalor.sdk.ik_sdk.adloader.CollapseNativeAdListener.showFailLogMessage(this.error);
            case 9:
                return com.dortalor.sdk.ik_sdk.adloader.BannerLoadListener.loadFailLogMessage(this.error);
            case 10:
                return com.dortalor.sdk.ik_sdk.callback.BackupAdLoadListener.backupLoadFailMessage(this.error);
            case 12:
                return com.dortalor.sdk.ik_sdk.callback.FullScreenBackupAdListener.fullScreenLoadFailMessage(this.error);
            default: // kind 15
                return com.dortalor.sdk.ik_sdk.callback.PreloadBackupAdListener.preloadLoadFailMessage(this.error);
        }
    }
}
