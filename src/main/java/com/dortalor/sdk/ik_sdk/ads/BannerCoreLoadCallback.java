package com.dortalor.sdk.ik_sdk.ads;

import app.support.AdResultHolder;
import app.support.StringChecks;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

/**
 * Core banner load result handler; unlike the native path it passes the requested ad size to the
 * listener and does not save the ad.
 */
public final class BannerCoreLoadCallback implements AdLoadCallback2 {
   public final AdController controller;
   public final AdResultHolder result;
   public final int adType;
   public final IKAdUnitDto adUnit;
   public final AdResultHolder callbackRef;
   public final CoroutineScope scope;
   public final String placement;
   public final IKAdSizeDto adSize;

   @Override
   public final void onAdLoaded(Object loaded) {
      PAGBannerAd ad = (PAGBannerAd) loaded;
      StringChecks.checkNotNullParameter(ad, "result");
      this.controller.log("loadCoreAd onAdLoaded");
      // Wrapped ad is kept in result so the caller's holder reflects the loaded ad after this
      // returns.
      this.result.value = this.controller.createLoadedAd(this.adType, ad, this.adUnit);
      AdLoadListener callbackLocal = (AdLoadListener) this.callbackRef.value;
      if (callbackLocal != null) {
         // adSize is forwarded so the listener can lay out the banner at the size that was
         // requested.
         callbackLocal.onAdLoaded(this.controller, this.scope, (IKSdkBaseLoadedAd) this.result.value, this.placement, this.adSize);
      }

      // One-shot: later success or failure callbacks find no listener and do nothing.
      this.callbackRef.value = null;
   }

   @Override
   public final void onAdFailedToLoad(IKAdError error) {
      StringChecks.checkNotNullParameter(error, "error");
      AdController.logMessage(this.controller, "loadCoreAd onAdFailedToLoad, " + error);
      AdLoadListener callbackLocal = (AdLoadListener) this.callbackRef.value;
      if (callbackLocal != null) {
         callbackLocal.onAdLoadFailed(this.controller, error, this.placement);
      }

      // Cleared on failure too, so a late success after an error is ignored by the listener.
      this.callbackRef.value = null;
   }

   public BannerCoreLoadCallback(AdController controller, AdResultHolder result, int adType, IKAdUnitDto adUnit, AdResultHolder callbackRef, CoroutineScope scope, String placement, IKAdSizeDto adSize) {
      this.controller = controller;
      this.result = result;
      this.adType = adType;
      this.adUnit = adUnit;
      this.callbackRef = callbackRef;
      this.scope = scope;
      this.placement = placement;
      this.adSize = adSize;
   }
}
