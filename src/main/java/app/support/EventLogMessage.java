/*
 * Builds a success log text lazily from nothing but the kind. Kinds 19 and 23 have their own
 * builders, and every other kind, not only 27, gives the backup show-ready text.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** A log message of the SDK's ad flows, built only when it is written; [kind] selects which. */
public final class EventLogMessage implements Function0<String> {
    private final int kind;

    public EventLogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (this.kind) {
            case 19:
                return com.dortalor.sdk.ik_sdk.controller.BannerShowListener.showReadyLog();
            case 23:
                return com.dortalor.sdk.ik_sdk.controller.SingleBackupLoadListener.singleBackupLoadedLog();
            default: // kind 27
                return com.dortalor.sdk.ik_sdk.controller.BackupShowListener.backupReadyLog();
        }
    }
}
