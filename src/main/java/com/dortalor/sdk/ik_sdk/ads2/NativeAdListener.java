/*
 * Handles events for a native ad at one placement: on load it notifies the controller and asks it
 * to show the ad in NATIVE format, then records shows, impressions, clicks and show failures
 * through controller.tracker and passes them on to the AdInteractionCallback. Priority and id come
 * from controller.loadedAd at the time of each event.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.Unit;
import app.support.AdInteractionCallback;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.event.AdEventListener2;
import com.dortalor.sdk.ik_sdk.log.AdLogger;

/**
 * Listener cho Native Ad
 */
public final class NativeAdListener implements AdEventListener2 {

    /**
     * Shared controller whose loadedAd, fallbackUuid and tracker are read again at every event.
     */
    public final AdShowController controller;
    public final String placement;
    public final AdInteractionCallback listener;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdListener(
            AdShowController controller,
            String placement,
            AdInteractionCallback listener,
            IKSdkProdWidgetDetailDto widgetDetail
    ) {
        this.controller = controller;
        this.placement = placement;
        this.listener = listener;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Called before showAd, so the controller hears of the load even if showing then fails.
        controller.onAdDataLoaded();

        // The success callback ignores its argument; the error callback goes through
        // onAdShowFailed, so show errors are tracked and reported like any other failure.
        controller.showAd(adData, IKAdFormat.NATIVE,
            ignored -> {
                // With no loaded ad the priority is 0; the id is the loaded ad's uuid, else
                // fallbackUuid, else "unknown", so loadedAd and fallbackUuid both null give
                // priority 0 and id "unknown".
                controller.tracker.trackShowed(adNetworkName, placement, 
                    AdScriptName.INSTANCE.getShowValue(controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0),
                    controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0,
                    controller.loadedAd != null && controller.loadedAd.getUuid() != null ? 
                        controller.loadedAd.getUuid() : 
                        (controller.fallbackUuid != null ? controller.fallbackUuid : "unknown")
                );
                AdLogger.log("IKPreloadController", () -> "sdkAdListener.onAdShowed()");
                // The listener is told first, then the controller records the show with the widget
                // details.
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
        // Impressions are only tracked; the listener is not told.
        controller.tracker.trackImpression(adNetworkName, placement, 
            AdScriptName.INSTANCE.getShowValue(controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0),
            controller.loadedAd != null && controller.loadedAd.getUuid() != null ? 
                controller.loadedAd.getUuid() : 
                (controller.fallbackUuid != null ? controller.fallbackUuid : "unknown")
        );
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        // The listener runs before tracking, so an exception from it skips the click event.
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
        // Failures are tracked with the error where the other events pass an id.
        controller.tracker.trackShowFailed(adNetworkName, placement, 
            AdScriptName.INSTANCE.getShowValue(controller.loadedAd != null ? controller.loadedAd.getAdPriority() : 0),
            error
        );
        listener.onAdShowFail(error);
    }
}
