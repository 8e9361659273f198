/*
 * Receives the result of a core banner load and passes it once to the pending AdLoadListener. On
 * success it has the controller wrap the PAGBannerAd into a loaded ad, stores that in the shared
 * result reference and passes it on with the placement and the requested size. On failure it logs
 * the error and forwards it. Either way the listener reference is cleared afterwards, so a later
 * callback finds null and is dropped.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class BannerCoreLoadCallback implements AdLoadCallback2 {
   public final AdController controller;
   /**
    * Shared with the caller so the wrapped ad can be read after the callback returns.
    */
   public final Ref.ObjectRef result;
   public final int adType;
   public final IKAdUnitDto adUnit;
   /**
    * Holds the pending listener; it is set to null after the first delivery, so a result is passed
    * on at most once.
    */
   public final Ref.ObjectRef callbackRef;
   public final CoroutineScope scope;
   public final String placement;
   public final IKAdSizeDto adSize;

   @Override
   public final void onAdLoaded(Object loaded) {
      PAGBannerAd ad = (PAGBannerAd) loaded;
      Intrinsics.checkNotNullParameter(ad, "result");
      this.controller.log("loadCoreAd onAdLoaded");
      // The wrapped ad is stored before the listener runs, so the listener and any reader of the
      // shared reference see the same object.
      this.result.element = this.controller.createLoadedAd(this.adType, ad, this.adUnit);
      AdLoadListener callbackLocal = (AdLoadListener) this.callbackRef.element;
      if (callbackLocal != null) {
         callbackLocal.onAdLoaded(this.controller, this.scope, (IKSdkBaseLoadedAd) this.result.element, this.placement, this.adSize);
      }

      this.callbackRef.element = null;
   }

   @Override
   public final void onAdFailedToLoad(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AdController.logMessage(this.controller, "loadCoreAd onAdFailedToLoad, " + error);
      AdLoadListener callbackLocal = (AdLoadListener) this.callbackRef.element;
      if (callbackLocal != null) {
         callbackLocal.onAdLoadFailed(this.controller, error, this.placement);
      }

      this.callbackRef.element = null;
   }

   public BannerCoreLoadCallback(AdController controller, Ref.ObjectRef result, int adType, IKAdUnitDto adUnit, Ref.ObjectRef callbackRef, CoroutineScope scope, String placement, IKAdSizeDto adSize) {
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
