package com.dortalor.sdk.ik_sdk.callback;

import app.support.pg0;

import java.util.ArrayList;

/**
 * Suspend state for filterAds, resumed through the sign bit set on label.
 */
public final class FilterAdsContinuation extends pg0 {
   public ArrayList items;
   public Object result;
   public int label;
   public final AdShowController controller;

   public FilterAdsContinuation(AdShowController controller, pg0 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AdShowController.filterAds(this.controller, this);
   }
}
