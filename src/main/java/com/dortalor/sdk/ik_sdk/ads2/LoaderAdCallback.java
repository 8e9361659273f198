/*
 * Receives ad events for one placement shown in the full-screen native format. It turns each event
 * into tracking through the controller's event tracker and, for some events, a call on the
 * caller's AdListener2. A ready ad is prepared and shown through the controller, and a show
 * failure falls back to an ad cached in LoadedAdStore before the listener hears of it. Show value,
 * priority and uuid are read from the controller's loadedAd when each event arrives, so they
 * describe whichever ad the controller holds then.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.IndexedFunction3;
import app.support.IndexedFunction5;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callback.LoadedAdStore;
import com.dortalor.sdk.ik_sdk.event.AdEventListener2;
import com.dortalor.sdk.ik_sdk.event.AdEventTracker;

import kotlinx.coroutines.CoroutineScope;

public final class LoaderAdCallback implements AdEventListener2 {
    public final String placement;
    public final AdListener2 listener;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final AdShowController loader;

    public LoaderAdCallback(AdShowController loader, String placement, AdListener2 listener, IKSdkProdWidgetDetailDto widgetDetail) {
        this.loader = loader;
        this.placement = placement;
        this.listener = listener;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public final void onAdFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdShowController loader = this.loader;
        AdEventTracker eventTracker = loader.eventTracker;
        String placement = this.placement;
        AdScriptName scriptNames = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = loader.loadedAd;
        // With no loaded ad, the priority passed to getShowValue falls back to 0.
        eventTracker.trackShowFail(adNetworkName, placement, scriptNames.getShowValue(loadedAd != null
                                                                                    ? loadedAd.getAdPriority()
                                                                                    : 0), error);
        CoroutineScope scope = LoadedAdStore.scope;
        IKAdFormat format = IKAdFormat.NATIVE_FULL;
        // The listener hears of the failure only when no NATIVE_FULL ad is cached. Otherwise the
        // controller is asked to show the cached ad with the same script name, placement, widget
        // detail and listener.
        if (LoadedAdStore.getLoadedAd(format) == null) {
            this.listener.onAdShowFail(error);
            return;
        }
        this.loader.showCachedAd(format, scriptName, this.placement, this.widgetDetail, this.listener);
    }

    /**
     * Records a successful show and then notifies, in this order: tracking, then
     * listener.onAdShowed, then the controller's handleShowed with the widget detail. Its
     * parameters match the five values passed to IndexedFunction5 in onAdReady.
     */
    public static final Unit reportShowed(AdShowController loader, String adNetworkName, String placement, AdListener2 listener, IKSdkProdWidgetDetailDto widgetDetail) {
        AdEventTracker eventTracker = loader.eventTracker;
        AdScriptName scriptNames = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = loader.loadedAd;
        String showValue = scriptNames.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd priorityAd = loader.loadedAd;
        int adPriority = priorityAd != null ? priorityAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd uuidAd = loader.loadedAd;
        String uuid;
        // The uuid is chosen in this order: the loaded ad's uuid, then the controller's
        // fallbackUuid, then the literal "unknown". For example, a loaded ad with a null uuid and
        // a null fallbackUuid reports "unknown". Impressions and clicks use the same chain.
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = loader.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        eventTracker.trackShowed(adNetworkName, placement, showValue, adPriority, uuid);
        listener.onAdShowed();
        loader.handleShowed(widgetDetail);
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdShowController loader = this.loader;
        AdEventTracker eventTracker = loader.eventTracker;
        String placement = this.placement;
        AdScriptName scriptNames = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = loader.loadedAd;
        String showValue = scriptNames.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd uuidAd = this.loader.loadedAd;
        String uuid;
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = this.loader.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        eventTracker.trackImpression(adNetworkName, placement, showValue, uuid);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.loader.prepareShow();
        AdShowController loader = this.loader;
        IKAdFormat format = IKAdFormat.NATIVE_FULL;
        String placement = this.placement;
        AdListener2 listener = this.listener;
        IKSdkProdWidgetDetailDto widgetDetail = this.widgetDetail;
        // showAd receives the ad, the NATIVE_FULL format and two callbacks built from the same
        // values that reportShowed and reportShowFail take; the last argument is passed as null.
        loader.showAd(adData, format, new IndexedFunction5(loader, adNetworkName, placement, listener, widgetDetail, 1), new IndexedFunction3(this, 10, scriptName, adNetworkName), null);
    }

    /**
     * Routes a show error into onAdShowFailed, so it gets the same tracking and cached-ad
     * fallback; only err is null-checked here.
     */
    public static final Unit reportShowFail(LoaderAdCallback callback, String scriptName, String adNetworkName, IKAdError err) {
        Intrinsics.checkNotNullParameter(err, "err");
        callback.onAdShowFailed(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdClick(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The listener is told of the click before the click is tracked.
        this.listener.onAdClick();
        AdShowController loader = this.loader;
        AdEventTracker eventTracker = loader.eventTracker;
        String placement = this.placement;
        AdScriptName scriptNames = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = loader.loadedAd;
        String showValue = scriptNames.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd uuidAd = this.loader.loadedAd;
        String uuid;
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = this.loader.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        eventTracker.trackClick(adNetworkName, placement, showValue, uuid);
    }
}
