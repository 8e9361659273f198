/*
 * Holds the suspension state for AdShowController.preloadAds: a pending controller, a count and an
 * index, kept between resumptions along with the result and label.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreloadContinuation extends ContinuationImpl {
   public AdShowController pendingController;
   public int count;
   public int index;
   public Object result;
   public int label;
   public final AdShowController controller;

   public PreloadContinuation(AdShowController controller, ContinuationImpl completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Records the result, sets label's sign bit and calls preloadAds again on the same
      // controller.
      return this.controller.preloadAds(this);
   }
}
