/*
 * Listens to events of the main widget ad for one placement. It reports them to the controller's
 * AdEventTracker and forwards clicks, shows and failures to the caller's callback. On ready, it
 * marks the controller ready and asks showLoadedAd to show the ad with a shown handler and a
 * failure handler. handleAdShowed records a show and then applies the widget detail to the
 * controller, and handleShowFail replays a failure into onAdShowFail. Each tracked event reads the
 * controller's current loaded ad for a priority-based show value and a uuid.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.support.WidgetShowFailHandler;
import app.support.WidgetAdShownHandler;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventTracker;

public final class WidgetAdListener implements AdEventListener2 {
   public final AdShowController widgetAd;
   public final String placement;
   /**
    * Each call on it here is made without a null check, so it must be non-null.
    */
   public final AdInteractionCallback callback;
   public final IKSdkProdWidgetDetailDto widgetDetail;

   public WidgetAdListener(AdShowController widgetAd, String placement, AdInteractionCallback callback, IKSdkProdWidgetDetailDto widgetDetail) {
      this.widgetAd = widgetAd;
      this.placement = placement;
      this.callback = callback;
      this.widgetDetail = widgetDetail;
   }

   @Override
   public void onAdError(IKAdError error, String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
   }

   @Override
   public void onAdClick(String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      this.callback.onAdClick();
      AdEventTracker tracker = this.widgetAd.eventTracker;
      IKSdkBaseLoadedAd loadedAd = this.widgetAd.loadedAd;
      // With no loaded ad, priority 0 is used to get the show value.
      String showValue = AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
      IKSdkBaseLoadedAd currentAd = this.widgetAd.loadedAd;
      // prefer the loaded ad's uuid, then the controller's own
      String uuid;
      // For example, a loaded ad with a null uuid and a null controller adUuid gives "unknown".
      if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
         uuid = this.widgetAd.adUuid;
         if (uuid == null) {
            uuid = "unknown";
         }
      }

      tracker.trackClick(adNetworkName, this.placement, showValue, uuid);
   }

   @Override
   public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      AdEventTracker tracker = this.widgetAd.eventTracker;
      String placement = this.placement;
      AdScriptName scriptNames = AdScriptName.INSTANCE;
      IKSdkBaseLoadedAd loadedAd = this.widgetAd.loadedAd;
      int priority;
      if (loadedAd != null) {
         priority = loadedAd.getAdPriority();
      } else {
         priority = 0;
      }

      // The failure is tracked before the callback hears of it.
      tracker.trackShowFail(adNetworkName, placement, scriptNames.getShowValue(priority), error);
      this.callback.onAdShowFail(error);
   }

   /**
    * The loaded ad is read from the controller three times, for show value, priority and uuid.
    * Tracking runs first, then the callback, then applyWidgetDetail.
    */
   public static final Unit handleAdShowed(AdShowController controller, String adNetworkName, String placement, AdInteractionCallback callback, IKSdkProdWidgetDetailDto widgetDetail) {
      AdEventTracker tracker = controller.eventTracker;
      IKSdkBaseLoadedAd loadedAd = controller.loadedAd;
      String showValue = AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
      IKSdkBaseLoadedAd priorityAd = controller.loadedAd;
      int priority = priorityAd != null ? priorityAd.getAdPriority() : 0;
      IKSdkBaseLoadedAd currentAd = controller.loadedAd;
      String uuid;
      if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
         uuid = controller.adUuid;
         if (uuid == null) {
            uuid = "unknown";
         }
      }

      tracker.trackShowed(adNetworkName, placement, showValue, priority, uuid);
      callback.onAdShowed();
      controller.applyWidgetDetail(widgetDetail);
      return Unit.INSTANCE;
   }

   /**
    * Routes a failure into onAdShowFail, so it is tracked and passed to the callback the same way
    * as a direct failure.
    */
   public static final Unit handleShowFail(WidgetAdListener listener, String scriptName, String adNetworkName, IKAdError err) {
      Intrinsics.checkNotNullParameter(err, "err");
      listener.onAdShowFail(err, scriptName, adNetworkName);
      return Unit.INSTANCE;
   }

   @Override
   public void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(adData, "adData");
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      // Unlike the backup listener, there is no blocked-state check before marking ready and
      // showing.
      this.widgetAd.markAdReady();
      AdShowController controller = this.widgetAd;
      AdShowController.showLoadedAd(controller, adData, new WidgetAdShownHandler(controller, adNetworkName, this.placement, this.callback, this.widgetDetail, 1), new WidgetShowFailHandler(this, 5, scriptName, adNetworkName));
   }

   @Override
   public void onAdImpression(String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      // Impressions are tracked with the same show value and uuid fallback as clicks; the callback
      // is not called.
      AdEventTracker tracker = this.widgetAd.eventTracker;
      String placement = this.placement;
      AdScriptName scriptNames = AdScriptName.INSTANCE;
      IKSdkBaseLoadedAd loadedAd = this.widgetAd.loadedAd;
      String showValue = scriptNames.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
      IKSdkBaseLoadedAd currentAd = this.widgetAd.loadedAd;
      String uuid;
      if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
         uuid = this.widgetAd.adUuid;
         if (uuid == null) {
            uuid = "unknown";
         }
      }

      tracker.trackImpression(adNetworkName, placement, showValue, uuid);
   }
}
