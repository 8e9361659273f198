/*
 * Reports a shown full-screen native ad through LoaderAdCallback.reportShowed. It passes the
 * controller, ad network name, placement, listener and widget detail captured at construction.
 * Every invoke sends these same values, whatever argument arrives and whatever kind holds.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdListener2;
import com.dortalor.sdk.ik_sdk.ads2.AdShowController;
import com.dortalor.sdk.ik_sdk.ads2.LoaderAdCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a full-screen native widget does once its ad is shown; [kind] selects the listener. */
public final class IndexedFunction5 implements Function1<Object, Unit> {
    private final AdShowController controller;
    private final String adNetworkName;
    private final String placement;
    private final AdListener2 listener;
    private final IKSdkProdWidgetDetailDto widgetDetail;
    private final int kind;

    public IndexedFunction5(AdShowController controller, String adNetworkName, String placement, AdListener2 listener,
            IKSdkProdWidgetDetailDto widgetDetail, int kind) {
        this.controller = controller;
        this.adNetworkName = adNetworkName;
        this.placement = placement;
        this.listener = listener;
        this.widgetDetail = widgetDetail;
        this.kind = kind;
    }

    /**
     * Returns reportShowed's Unit, so the caller gets the report call's result directly.
     */
    @Override
    public Unit invoke(Object shown) {
        // kind 1: a full-screen native widget
        return LoaderAdCallback.reportShowed(this.controller, this.adNetworkName, this.placement, this.listener, this.widgetDetail);
    }
}
