/*
 * A one-argument Kotlin function run when a backup ad is shown: invoke passes the captured
 * callback, ad format and placement to NativeBackupAdListener.handleAdShowed and returns its Unit.
 * The values are fixed at construction, so each handler reports for one placement and format.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.sdk.ik_sdk.ads2.NativeBackupAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a widget does once its backup ad is shown; [kind] selects the listener that decides it. */
public final class WidgetBackupShownHandler implements Function1<Object, Unit> {
    private final AdInteractionCallback callback;
    private final int kind;
    private final IKAdFormat format;
    private final String placement;

    public WidgetBackupShownHandler(AdInteractionCallback callback, int kind, IKAdFormat format, String placement) {
        this.callback = callback;
        this.kind = kind;
        this.format = format;
        this.placement = placement;
    }

    @Override
    public Unit invoke(Object shown) {
        // kind 2: the latest native ad shown as a backup
        return NativeBackupAdListener.handleAdShowed(this.callback, this.format, this.placement);
    }
}
