/*
 * Holds the resumption state for AdShowController.loadAds: the preload flag, the pending ad list,
 * the result and the label, kept between suspensions.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class LoadAdsContinuation extends ContinuationImpl {
   public boolean isPreload;
   public ArrayList pendingAds;
   public Object result;
   public int label;
   public final AdShowController controller;

   public LoadAdsContinuation(AdShowController controller, ContinuationImpl completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes false whatever isPreload holds; the field, not this argument, keeps the earlier
      // value.
      return AdShowController.loadAds(this.controller, false, this);
   }
}
