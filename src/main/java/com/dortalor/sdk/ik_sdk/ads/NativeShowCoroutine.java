/*
 * Coroutine body that shows a native ad. It asks the provider for the current ad object. If that
 * object is an IKSdkBaseLoadedAd wrapping a PAGNativeAd, it delegates to NativeAdLoader.showAd
 * with the placement, unit id and event callback. Otherwise it reports NOT_VALID_ADS_TO_SHOW to
 * the callback, along with the loader's ad network. It does not suspend and returns Unit in both
 * cases.
 */
package com.dortalor.sdk.ik_sdk.ads;

import app.support.AdObjectProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;

import kotlinx.coroutines.CoroutineScope;

public final class NativeShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NativeAdLoader loader;
   public final AdObjectProvider adObjectProvider;
   public final AdEventListener2 callback;
   public final String placement;
   public final String adUnitId;

   public NativeShowCoroutine(NativeAdLoader loader, AdObjectProvider adObjectProvider, AdEventListener2 callback, String placement, String adUnitId, Continuation completion) {
      super(2, completion);
      this.loader = loader;
      this.adObjectProvider = adObjectProvider;
      this.callback = callback;
      this.placement = placement;
      this.adUnitId = adUnitId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NativeShowCoroutine(this.loader, this.adObjectProvider, this.callback, this.placement, this.adUnitId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A new instance for each call keeps each show separate from earlier runs.
      return ((NativeShowCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.loader.log("showAd pre show");
      Object adObject = this.adObjectProvider.getAdObject();
      // An object of any other type, or null, is treated as having no ad.
      IKSdkBaseLoadedAd loadedAd = adObject instanceof IKSdkBaseLoadedAd ? (IKSdkBaseLoadedAd) adObject : null;
      PAGNativeAd pagNativeAd = loadedAd != null ? (PAGNativeAd) loadedAd.getLoadedAd() : null;
      Unit unit = Unit.INSTANCE;
      // Covers three cases: a null provider object, an object of another type, and a wrapper whose
      // inner ad is null.
      if (pagNativeAd == null) {
         this.loader.log("showAd pre not valid Ad,loadS 1");
         this.callback.onAdShowFailed(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), this.placement, this.loader.adNetwork);
         return unit;
      }

      // The wrapper, not the inner PAGNativeAd, is passed on; the null check above is the only
      // check made here.
      this.loader.showAd(loadedAd, this.placement, this.adUnitId, this.callback);
      return unit;
   }
}
