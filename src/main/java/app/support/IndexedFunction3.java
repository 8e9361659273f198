/*
 * Forwards an ad show error to LoaderAdCallback.reportShowFail, together with the script and ad
 * network names captured at construction. It returns that call's result as this function's Unit.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads2.LoaderAdCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a full-screen native widget does when its ad cannot be shown; [kind] selects the listener. */
public final class IndexedFunction3 implements Function1<IKAdError, Unit> {
    private final LoaderAdCallback callback;
    private final int kind;
    private final String scriptName;
    private final String adNetworkName;

    public IndexedFunction3(LoaderAdCallback callback, int kind, String scriptName, String adNetworkName) {
        this.callback = callback;
        this.kind = kind;
        this.scriptName = scriptName;
        this.adNetworkName = adNetworkName;
    }

    /**
     * The same handling runs for every kind value.
     */
    @Override
    public Unit invoke(IKAdError error) {
        // kind 10: a full-screen native widget
        return LoaderAdCallback.reportShowFail(this.callback, this.scriptName, this.adNetworkName, error);
    }
}
