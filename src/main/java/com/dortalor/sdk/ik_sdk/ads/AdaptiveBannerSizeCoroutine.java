/*
 * Coroutine body that picks an inline banner size whose width comes from the screen and whose
 * height is 250. It falls back to the fixed 300 by 250 size when the second screen value is zero
 * or when any exception occurs. It runs to the end in one step without suspending and returns the
 * PAGBannerSize as its result. invoke builds a new instance for each call, so runs share no
 * coroutine state.
 */
package com.dortalor.sdk.ik_sdk.ads;

import android.content.Context;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.LazyLogMessage;
import app.support.StringConcat;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.dortalor.sdk.ik_sdk.controller.ScreenInfo;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.CoroutineScope;

public final class AdaptiveBannerSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdLoaderCore loader;
   public final Context context;

   public AdaptiveBannerSizeCoroutine(AdLoaderCore loader, Context context, Continuation completion) {
      super(2, completion);
      this.loader = loader;
      this.context = context;
   }

   /**
    * Helper that joins the label and the computed width into one log string.
    */
   public static final String adaptiveSizeMessage(int adWidth) {
      return StringConcat.prefixed(adWidth, "adaptiveSize,adWidth=");
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AdaptiveBannerSizeCoroutine(this.loader, this.context, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation completion = (Continuation) completionArg;
      return new AdaptiveBannerSizeCoroutine(this.loader, this.context, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PAGBannerSize size;
      try {
         Pair screenSize = ScreenInfo.getScreenSize(this.context);
         int deviceWidthDp = ((Number) screenSize.getFirst()).intValue();
         float deviceDensityDp = ((Number) screenSize.getSecond()).floatValue();
         // Dividing by zero would give an infinite or NaN quotient, so the fixed size is returned
         // instead.
         if (deviceDensityDp == 0.0F) {
            return PAGBannerSize.BANNER_W_300_H_250;
         }

         // Float division, then truncation: a first value of 1080 and a second of 3.0 give 360, so
         // the banner becomes 360 by 250.
         int adWidth = (int) (deviceWidthDp / deviceDensityDp);
         AdLogger.logDebug("BannerInline", new LazyLogMessage(adWidth, 0));
         size = new PAGBannerSize(adWidth, 250);
      } catch (Exception e) {
         size = PAGBannerSize.BANNER_W_300_H_250;
      }

      return size;
   }
}
