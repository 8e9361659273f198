/*
 * Adapts the PAG SDK's banner load callback to the AdLoadCallback2 held in a shared reference. A
 * loaded banner is passed on as is. A null banner becomes a LOAD_ADS_ERROR failure, and an SDK
 * error is wrapped in IKAdError. After each outcome the reference is set to null, so only the
 * first outcome reaches the callback.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;

public final class BannerLoadCallback implements PAGBannerAdLoadCallback {
   public final Ref.ObjectRef result;

   public BannerLoadCallback(Ref.ObjectRef result) {
      this.result = result;
   }

   @Override
   public final void onAdLoaded(PAGBannerAd p0) {
      // A success callback that carries no ad is treated as a failed load rather than passed on.
      if (p0 == null) {
         AdLoadCallback2 callbackLocal = (AdLoadCallback2) this.result.element;
         if (callbackLocal != null) {
            callbackLocal.onAdFailedToLoad(new IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR));
         }

         this.result.element = null;
      } else {
         AdLoadCallback2 callbackLocal = (AdLoadCallback2) this.result.element;
         if (callbackLocal != null) {
            callbackLocal.onAdLoaded(p0);
         }

         this.result.element = null;
      }

   }

   @Override
   public final void onError(PAGErrorModel p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      AdLoadCallback2 callbackLocal = (AdLoadCallback2) this.result.element;
      if (callbackLocal != null) {
         callbackLocal.onAdFailedToLoad(new IKAdError(p0));
      }

      this.result.element = null;
   }
}
