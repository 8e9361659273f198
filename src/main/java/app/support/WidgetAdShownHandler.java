/*
 * Wraps a deferred ad-shown call as a no-argument Kotlin function. The constructor captures the
 * controller, network name, placement, callback and widget details, and invoke hands all of them
 * to WidgetAdListener.handleAdShowed and returns its result. Nothing runs until invoke is called,
 * so the values used are those captured at construction.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdShowController;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a widget does once its ad is shown; [kind] selects the listener that decides it. */
public final class WidgetAdShownHandler implements Function0<Unit> {
    private final AdShowController controller;
    private final String adNetworkName;
    private final String placement;
    private final AdInteractionCallback callback;
    private final IKSdkProdWidgetDetailDto widgetDetail;
    private final int kind;

    public WidgetAdShownHandler(AdShowController controller, String adNetworkName, String placement, AdInteractionCallback callback,
            IKSdkProdWidgetDetailDto widgetDetail, int kind) {
        this.controller = controller;
        this.adNetworkName = adNetworkName;
        this.placement = placement;
        this.callback = callback;
        this.widgetDetail = widgetDetail;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // kind 1: an inline banner or MREC widget
        return WidgetAdListener.handleAdShowed(this.controller, this.adNetworkName, this.placement, this.callback, this.widgetDetail);
    }
}
