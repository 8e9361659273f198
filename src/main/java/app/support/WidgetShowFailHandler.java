/*
 * Routes a show failure to one of two listener types by kind: kind 6 goes to
 * NativeBackupAdListener.handleShowFail and every other kind to WidgetAdListener.handleShowFail,
 * each receiving the script name, network name and error.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads2.NativeBackupAdListener;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a widget does when its ad cannot be shown; [kind] selects the listener told. */
public final class WidgetShowFailHandler implements Function1<IKAdError, Unit> {
    private final Object listener;
    private final int kind;
    private final String scriptName;
    private final String adNetworkName;

    public WidgetShowFailHandler(Object listener, int kind, String scriptName, String adNetworkName) {
        this.listener = listener;
        this.kind = kind;
        this.scriptName = scriptName;
        this.adNetworkName = adNetworkName;
    }

    @Override
    public Unit invoke(IKAdError error) {
        if (this.kind == 6) {
            // The untyped listener is cast to match kind, so a kind paired with a listener of the
            // other type throws ClassCastException when invoke runs.
            return NativeBackupAdListener.handleShowFail((NativeBackupAdListener) this.listener, this.scriptName, this.adNetworkName, error);
        }
        // kind 5: an inline banner or MREC widget
        return WidgetAdListener.handleShowFail((WidgetAdListener) this.listener, this.scriptName, this.adNetworkName, error);
    }
}
