/*
 * Listens to events of a backup native ad for one placement and turns them into calls on the
 * caller's AdInteractionCallback, SDK log lines, and analytics events keyed by the ad format's
 * value. When an ad is ready and the controller is not blocked, it marks the controller ready. It
 * then hands the ad to showBackupAd with two handlers: one for a successful show and one for a
 * show failure. The static helpers build the log messages and carry out the shown and show-failure
 * actions.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.support.WidgetBackupShownHandler;
import app.support.WidgetShowFailHandler;
import app.support.WidgetBackupShowFailLog;
import app.support.WidgetBackupReadyLog;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.CompletableJob;

public final class NativeBackupAdListener implements AdEventListener2 {
   public final AdShowController widgetAd;
   public final IKAdFormat format;
   public final IKSdkProdWidgetDetailDto widgetDetail;
   public final String placement;
   /**
    * Nullable; each call on it in this class is guarded.
    */
   public final AdInteractionCallback callback;

   public NativeBackupAdListener(AdShowController widgetAd, IKAdFormat format, IKSdkProdWidgetDetailDto widgetDetail, String placement, AdInteractionCallback callback) {
      this.widgetAd = widgetAd;
      this.format = format;
      this.widgetDetail = widgetDetail;
      this.placement = placement;
      this.callback = callback;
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
      AdInteractionCallback callback = this.callback;
      if (callback != null) {
         callback.onAdClick();
      }

      // The callback hears of the click first. The analytics event then carries the placement plus
      // the script and network names as key and value pairs.
      AnalyticsLogger.logEvent(this.format.getValue(), "clicked", this.placement, new Pair("script_name", scriptName), new Pair("ad_network", adNetworkName));
   }

   /**
    * Text for the ready log line. For example, placement "home" gives "showNativeBackupLatest:
    * home onAdReady".
    */
   public static final String readyMessage(String placement) {
      return "showNativeBackupLatest: " + placement + " onAdReady";
   }

   /**
    * Reports a shown backup ad: the callback first when present, then a "showed" event with no
    * extra pairs.
    */
   public static final Unit handleAdShowed(AdInteractionCallback callback, IKAdFormat format, String placement) {
      if (callback != null) {
         callback.onAdShowed();
      }

      AnalyticsLogger.logEvent(format.getValue(), "showed", placement);
      return Unit.INSTANCE;
   }

   /**
    * Sends a show failure through the listener's own onAdShowFail, so it gets the same logging,
    * callback and analytics.
    */
   public static final Unit handleShowFail(NativeBackupAdListener listener, String scriptName, String adNetworkName, IKAdError err) {
      Intrinsics.checkNotNullParameter(err, "err");
      listener.onAdShowFail(err, scriptName, adNetworkName);
      return Unit.INSTANCE;
   }

   /**
    * The error is appended through its string form.
    */
   public static final String showFailMessage(String placement, IKAdError error) {
      return "showNativeBackupLatest: " + placement + " onAdShowFail " + error;
   }

   @Override
   public void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(adData, "adData");
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      // A blocked controller ignores the ready ad: nothing is marked, logged or shown.
      if (!this.widgetAd.isShowBlocked) {
         this.widgetAd.markAdReady();
         CompletableJob loggerJob = AdLogger.job;
         String placement = this.placement;
         AdLogger.log("WidgetAdView", new WidgetBackupReadyLog(placement, 27));
         AdShowController controller = this.widgetAd;
         IKAdFormat format = this.format;
         // The shown handler gets the callback, format and placement. The failure handler gets
         // this listener plus the script and network names.
         WidgetBackupShownHandler onShowed = new WidgetBackupShownHandler(this.callback, 2, format, this.placement);
         WidgetShowFailHandler onShowFail = new WidgetShowFailHandler(this, 6, scriptName, adNetworkName);
         controller.showBackupAd(adData, format, onShowed, onShowFail, this.widgetDetail);
      }
   }

   @Override
   public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      CompletableJob loggerJob = AdLogger.job;
      String placement = this.placement;
      // The failure is logged, then passed to the callback if there is one, then sent as a
      // "show_failed" event with the error code as a string and the error message.
      AdLogger.log("WidgetAdView", new WidgetBackupShowFailLog(placement, error, 12));
      AdInteractionCallback callback = this.callback;
      if (callback != null) {
         callback.onAdShowFail(error);
      }

      AnalyticsLogger.logEvent(this.format.getValue(), "show_failed", this.placement, new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
   }

   @Override
   public void onAdImpression(String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      // Impressions only produce an analytics event; the callback is not told.
      AnalyticsLogger.logEvent(this.format.getValue(), "impression", this.placement, new Pair("script_name", scriptName), new Pair("ad_network", adNetworkName));
   }
}
