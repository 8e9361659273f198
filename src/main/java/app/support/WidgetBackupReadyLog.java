/*
 * Defers building a ready message: the placement is captured now, and the text comes from
 * NativeBackupAdListener.readyMessage only when invoke runs, so logs that are never written cost
 * no string work.
 */
package app.support;

import com.dortalor.sdk.ik_sdk.ads2.NativeBackupAdListener;

import kotlin.jvm.functions.Function0;

/** A log message about a placement, built only when it is written; [kind] selects it. */
public final class WidgetBackupReadyLog implements Function0<String> {
    private final String placement;
    private final int kind;

    public WidgetBackupReadyLog(String placement, int kind) {
        this.placement = placement;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // kind 27: a backup native ad that is ready
        return NativeBackupAdListener.readyMessage(this.placement);
    }
}
