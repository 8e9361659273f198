/*
 * Receives the result of a native ad load for NativeAdLoader. On success it wraps the PAGNativeAd
 * into a loaded ad and stores it in the shared result reference. It then passes the ad once to the
 * pending AdLoadListener with no size, and saves it to LoadedAdStore under the ad unit's label. On
 * failure it only forwards the error. The listener reference is cleared after each outcome, so
 * only the first one reaches the listener.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.callback.LoadedAdStore;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoadCallback implements AdLoadCallback2 {
   public final Ref.ObjectRef result;
   public final NativeAdLoader loader;
   public final int adType;
   public final IKAdUnitDto adUnit;
   /**
    * Pending listener; null once an outcome has been delivered.
    */
   public final Ref.ObjectRef callbackRef;
   public final CoroutineScope scope;
   public final String placement;

   @Override
   public final void onAdLoaded(Object loaded) {
      PAGNativeAd ad = (PAGNativeAd) loaded;
      Intrinsics.checkNotNullParameter(ad, "result");
      this.result.element = this.loader.createLoadedAd(this.adType, ad, this.adUnit);
      AdLoadListener callbackLocal = (AdLoadListener) this.callbackRef.element;
      if (callbackLocal != null) {
         callbackLocal.onAdLoaded(this.loader, this.scope, (IKSdkBaseLoadedAd) this.result.element, this.placement, null);
      }

      this.callbackRef.element = null;
      // Saved after the listener call, even when the listener was already cleared, so a late
      // success still reaches the store.
      LoadedAdStore.saveLoadedAd((IKSdkBaseLoadedAd) this.result.element, this.adUnit.getLabel());
   }

   @Override
   public final void onAdFailedToLoad(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AdLoadListener callbackLocal = (AdLoadListener) this.callbackRef.element;
      if (callbackLocal != null) {
         callbackLocal.onAdLoadFailed(this.loader, error, this.placement);
      }

      this.callbackRef.element = null;
   }

   public NativeAdLoadCallback(Ref.ObjectRef result, NativeAdLoader loader, int adType, IKAdUnitDto adUnit, Ref.ObjectRef callbackRef, CoroutineScope scope, String placement) {
      this.result = result;
      this.loader = loader;
      this.adType = adType;
      this.adUnit = adUnit;
      this.callbackRef = callbackRef;
      this.scope = scope;
      this.placement = placement;
   }
}
