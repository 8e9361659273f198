/*
 * Turns ad-network callbacks for one native placement into analytics events and calls on the app's
 * interaction callback. On a successful load, onAdLoaded hands the ad to the shared
 * AdCallbackHolder. The holder's show step then runs one of two paths: showNativeAdAndNotify
 * records the show, tells the app and marks the widget shown, or notifyShowFail routes the error
 * into onAdShowFail. Click, impression and show-fail handlers read the holder's eventTracker and
 * loadedAd only when they fire, so the priority and uuid they report follow whichever ad the
 * holder stores at that moment.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.events.AdEventListener2;
import com.dortalor.sdk.ik_sdk.events.AdEventTracker;

public final class NativeAdShowListener implements AdEventListener2 {
    /**
     * App-facing callback for showed, click and show-fail notifications; onAdClick and
     * onAdShowFail call it without a null check, so it must be supplied.
     */
    public final AdInteractionCallback adListener;
    /**
     * Shared holder that supplies the event tracker, the currently loaded ad and the fallback
     * adUuid for every tracking call below.
     */
    public final AdCallbackHolder controller;
    public final String placementId;
    /**
     * Only passed on to the holder's handleWidgetShown once the ad has been shown.
     */
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdShowListener(AdCallbackHolder controller, String placementId, AdInteractionCallback adListener, IKSdkProdWidgetDetailDto widgetDetail) {
        this.controller = controller;
        this.placementId = placementId;
        this.adListener = adListener;
        this.widgetDetail = widgetDetail;
    }

    /**
     * Success path given to showLoadedAd, which runs three steps in this order: track the show,
     * notify the app, then report the widget as shown. It returns Unit so it can stand in for a
     * Kotlin no-argument function.
     */
    public static final Unit showNativeAdAndNotify(AdCallbackHolder adCallbackHolder, String adNetworkName, String placement, AdInteractionCallback adInteractionCallback, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        AdEventTracker adEventTracker = adCallbackHolder.eventTracker;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adCallbackHolder.loadedAd;
        // With no loaded ad the priority is 0, and that same number feeds both the show value and
        // the tracked adPriority.
        String showValue = adScriptName.getShowValue(iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd2 = adCallbackHolder.loadedAd;
        int adPriority = iKSdkBaseLoadedAd2 != null ? iKSdkBaseLoadedAd2.getAdPriority() : 0;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd3 = adCallbackHolder.loadedAd;
        String uuid;
        // The uuid is taken from the loaded ad's uuid, then the holder's adUuid, then the literal
        // "unknown". For example, a null loadedAd with adUuid "a1" gives "a1", and both missing
        // give "unknown".
        if (iKSdkBaseLoadedAd3 == null || (uuid = iKSdkBaseLoadedAd3.getUuid()) == null) {
            uuid = adCallbackHolder.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adEventTracker.trackShowed(adNetworkName, placement, showValue, adPriority, uuid);
        adInteractionCallback.onAdShowed();
        adCallbackHolder.handleWidgetShown(iKSdkProdWidgetDetailDto);
        return Unit.INSTANCE;
    }

    /**
     * Failure path given to showLoadedAd; it turns the untyped error into an onAdShowFail call on
     * the given listener, whose own checks reject a null scriptName or adNetworkName.
     */
    public static final Unit notifyShowFail(NativeAdShowListener listener, String scriptName, String adNetworkName, IKAdError err) {
        Intrinsics.checkNotNullParameter(err, "err");
        listener.onAdShowFail(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }

    /**
     * A load failure causes no tracking and no app callback in this listener; only the arguments
     * are validated.
     */
    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The holder's preparation runs first, before showLoadedAd can fire either outcome lambda.
        this.controller.prepareForShow();
        // Fields are copied into locals that the two lambdas capture.
        AdCallbackHolder adCallbackHolder = this.controller;
        String placement = this.placementId;
        AdInteractionCallback adInteractionCallback = this.adListener;
        IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto = this.widgetDetail;
        AdCallbackHolder.showLoadedAd(adCallbackHolder, adData,
                () -> showNativeAdAndNotify(adCallbackHolder, adNetworkName, placement, adInteractionCallback, iKSdkProdWidgetDetailDto),
                err -> notifyShowFail(this, scriptName, adNetworkName, (IKAdError) err));
    }

    @Override
    public final void onAdClick(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The app is told of the click before the tracker records it.
        this.adListener.onAdClick();
        AdEventTracker adEventTracker = this.controller.eventTracker;
        String placement = this.placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = this.controller.loadedAd;
        String showValue = adScriptName.getShowValue(iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd2 = this.controller.loadedAd;
        String uuid;
        if (iKSdkBaseLoadedAd2 == null || (uuid = iKSdkBaseLoadedAd2.getUuid()) == null) {
            String fallbackUuid = this.controller.adUuid;
            uuid = fallbackUuid != null ? fallbackUuid : "unknown";
        }
        // Unlike a show, a click event carries no numeric priority; its uuid uses the same
        // loaded-ad, adUuid, "unknown" fallback.
        adEventTracker.trackClick(adNetworkName, placement, showValue, uuid);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdCallbackHolder adCallbackHolder = this.controller;
        AdEventTracker adEventTracker = adCallbackHolder.eventTracker;
        String placement = this.placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adCallbackHolder.loadedAd;
        // A show failure is tracked without a uuid, only with network, placement, show value and
        // error, and it is tracked before the app callback is invoked.
        adEventTracker.trackShowFail(adNetworkName, placement, adScriptName.getShowValue(iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0), error);
        this.adListener.onAdShowFail(error);
    }

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventTracker adEventTracker = this.controller.eventTracker;
        String placement = this.placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = this.controller.loadedAd;
        String showValue = adScriptName.getShowValue(iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd2 = this.controller.loadedAd;
        String uuid;
        if (iKSdkBaseLoadedAd2 == null || (uuid = iKSdkBaseLoadedAd2.getUuid()) == null) {
            String fallbackUuid = this.controller.adUuid;
            uuid = fallbackUuid != null ? fallbackUuid : "unknown";
        }
        // An impression goes only to the tracker; the app callback hears nothing of it.
        adEventTracker.trackImpression(adNetworkName, placement, showValue, uuid);
    }
}
