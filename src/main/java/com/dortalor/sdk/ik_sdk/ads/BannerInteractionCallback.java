/*
 * Handles display events of a shown banner. Clicks and shows go to the event callback with the
 * unit id and the controller's ad network, and dismissal is ignored. On show it first reads the
 * impression eCPM from the banner and parses its revenue string into a double. It then reports
 * that amount to AdAnalytics and to Adjust, tagged with the controller's placement name and the
 * unit. The callback hears of the show whether or not revenue data was present.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;

public final class BannerInteractionCallback extends PAGBannerAdInteractionCallback {
   public final AdController controller;
   public final IKSdkBaseLoadedAd loadedAd;
   public final String placement;
   public final AdEventListener2 callback;
   public final String adUnitId;

   public BannerInteractionCallback(AdController controller, IKSdkBaseLoadedAd loadedAd, String placement, AdEventListener2 callback, String adUnitId) {
      super();
      this.controller = controller;
      this.loadedAd = loadedAd;
      this.placement = placement;
      this.callback = callback;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void onAdClicked() {
      this.callback.onAdClicked(this.adUnitId, this.controller.adNetwork);
   }

   @Override
   public final void onAdDismissed() {
   }

   @Override
   public final void onAdShowed() {
      AdController controller = this.controller;
      // The loaded ad may be absent; then revenue reporting is skipped, but the show is still
      // reported below.
      PangleAd loadedAd = (PAGBannerAd) this.loadedAd.getLoadedAd();
      String placement = this.placement;
      if (loadedAd != null) {
         PAGRevenueInfo paid = loadedAd.getPAGRevenueInfo();
         // Missing revenue info or a missing show eCPM also skips reporting without stopping the
         // show callback.
         if (paid != null) {
            PAGAdEcpmInfo showEcpm = paid.getShowEcpm();
            if (showEcpm != null) {
               Object parsed;
               try {
                  String revenueStr = showEcpm.getRevenue();
                  // A null revenue string throws here and, like a malformed number such as
                  // "1.2.3", is caught below.
                  Intrinsics.checkNotNullExpressionValue(revenueStr, "getRevenue(...)");
                  parsed = Double.parseDouble(revenueStr);
               } catch (Throwable e) {
                  parsed = ResultKt.createFailure(e);
               }

               // a failed parse counts as zero revenue
               Double revenue = (Double) (parsed instanceof Failure ? null : parsed);
               double revenueAmount = revenue != null ? revenue.doubleValue() : 0.0;
               AdAnalytics.logAdRevenue(controller.adNetwork, revenueAmount, showEcpm.getCurrency(), showEcpm.getAdUnit(),
                       showEcpm.getAdnName(), controller.getPlacementAds(), placement);
               AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("publisher_sdk");
               adjustAdRevenue.setRevenue(revenueAmount, showEcpm.getCurrency());
               adjustAdRevenue.setAdRevenuePlacement(controller.getPlacementAds());
               String adUnit = showEcpm.getAdUnit();
               // Only the Adjust event puts unknown in place of a missing unit; AdAnalytics above
               // gets the unit exactly as returned.
               adjustAdRevenue.setAdRevenueUnit(adUnit == null ? "unknown" : adUnit);
               Adjust.trackAdRevenue(adjustAdRevenue);
            }
         }
      }

      this.callback.onAdShowed(this.adUnitId, this.controller.adNetwork);
   }
}
