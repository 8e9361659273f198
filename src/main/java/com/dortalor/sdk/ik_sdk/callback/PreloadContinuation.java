package com.dortalor.sdk.ik_sdk.callback;

import app.support.pg0;

/**
 * Suspend frame for preloadAds; count and index keep the loop position across suspensions.
 */
public final class PreloadContinuation extends pg0 {
   public AdShowController pendingController;
   public int count;
   public int index;
   public Object result;
   public int label;
   public final AdShowController controller;

   public PreloadContinuation(AdShowController controller, pg0 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.preloadAds(this);
   }
}
