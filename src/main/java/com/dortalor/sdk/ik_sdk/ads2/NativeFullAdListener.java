/*
 * Handles events for a full-screen native ad at one placement, reporting to an
 * AdInteractionListener: a load notifies the controller and asks it to show the ad in NATIVE_FULL
 * format, while shows, impressions, clicks and show failures are tracked through
 * controller.tracker. Priority and id are taken from controller.loadedAd when each event fires.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.event.AdEventListener2;

/**
 * Listener cho Native Full Screen Ad
 */
public final class NativeFullAdListener implements AdEventListener2 {

    public final AdShowController controller;
    public final String placement;
    /**
     * An AdInteractionListener that hears of shows, clicks and show failures but not impressions.
     */
    public final AdInteractionListener listener;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeFullAdListener(
            AdShowController controller,
            String placement,
            AdInteractionListener listener,
            IKSdkProdWidgetDetailDto widgetDetail
    ) {
        this.controller = controller;
        this.placement = placement;
        this.listener = listener;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Notifies the controller before the show is attempted, so the load counts even if the
        // show fails.
        controller.onAdDataLoaded();

        // The error path reuses onAdShowFailed so tracking and listener reporting happen in one
        // place; the success value is ignored.
        controller.showAd(adData, IKAdFormat.NATIVE_FULL,
            ignored -> {
                // Without a loaded ad, priority is 0 and the id falls to fallbackUuid, then to
                // "unknown" when that is null too.
                controller.tracker.trackShowed(adNetworkName, placement, 
                    AdScriptName.INSTANCE.getShowValue(controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0),
                    controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0,
                    controller.loadedAd != null && controller.loadedAd.getUuid() != null ? 
                        controller.loadedAd.getUuid() : 
                        (controller.fallbackUuid != null ? controller.fallbackUuid : "unknown")
                );
                // The listener hears of the show before onAdShown receives the widget details.
                listener.onAdShowed();
                controller.onAdShown(widgetDetail);
                return Unit.INSTANCE;
            },
            err -> {
                onAdShowFailed(err, scriptName, adNetworkName);
                return Unit.INSTANCE;
            },
            null
        );
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        // Không xử lý ở đây
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        // Impressions are tracked but not passed to the listener.
        controller.tracker.trackImpression(adNetworkName, placement, 
            AdScriptName.INSTANCE.getShowValue(controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0),
            controller.loadedAd != null && controller.loadedAd.getUuid() != null ? 
                controller.loadedAd.getUuid() : 
                (controller.fallbackUuid != null ? controller.fallbackUuid : "unknown")
        );
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        // The listener runs before tracking, so an exception it throws leaves the click untracked.
        listener.onAdClick();
        controller.tracker.trackClick(adNetworkName, placement, 
            AdScriptName.INSTANCE.getShowValue(controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0),
            controller.loadedAd != null && controller.loadedAd.getUuid() != null ? 
                controller.loadedAd.getUuid() : 
                (controller.fallbackUuid != null ? controller.fallbackUuid : "unknown")
        );
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        // Show failures send the error to the tracker instead of an id, then reach the listener.
        controller.tracker.trackShowFailed(adNetworkName, placement, 
            AdScriptName.INSTANCE.getShowValue(controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0),
            error
        );
        listener.onAdShowFail(error);
    }
}
