/*
 * Holds the resumption state for AdShowController.filterAds on one controller: the items list, the
 * result and the label, kept across a suspension.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class FilterAdsContinuation extends ContinuationImpl {
   public ArrayList items;
   public Object result;
   public int label;
   public final AdShowController controller;

   public FilterAdsContinuation(AdShowController controller, ContinuationImpl completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // After recording the result and setting label's sign bit, it calls filterAds again with the
      // same controller and this object.
      this.label |= Integer.MIN_VALUE;
      return AdShowController.filterAds(this.controller, this);
   }
}
