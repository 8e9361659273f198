/*
 * Captures a placement and an ad error and builds the failure text only when invoke is called, by
 * passing both to NativeBackupAdListener.showFailMessage. A logger that skips the message never
 * calls invoke, so no string is built.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads2.NativeBackupAdListener;

import kotlin.jvm.functions.Function0;

/** A log message about a placement and an error, built only when it is written; [kind] selects it. */
public final class WidgetBackupShowFailLog implements Function0<String> {
    private final String placement;
    private final IKAdError error;
    private final int kind;

    public WidgetBackupShowFailLog(String placement, IKAdError error, int kind) {
        this.placement = placement;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // kind 12: a backup native show that failed
        return NativeBackupAdListener.showFailMessage(this.placement, this.error);
    }
}
