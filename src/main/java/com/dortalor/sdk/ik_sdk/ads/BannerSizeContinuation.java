/*
 * Suspension state for AdLoaderCore.getBannerSize, holding the result and label. On resume it
 * calls getBannerSize again with a null context and itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.ads;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BannerSizeContinuation extends ContinuationImpl {
   /**
    * Value delivered on resume, kept for getBannerSize to read.
    */
   public Object result;
   public int label;
   public final AdLoaderCore loader;

   public BannerSizeContinuation(AdLoaderCore loader, ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of the suspended size lookup
      this.label |= 0x80000000;
      return this.loader.getBannerSize((Context) null, (ContinuationImpl) this);
   }
}
