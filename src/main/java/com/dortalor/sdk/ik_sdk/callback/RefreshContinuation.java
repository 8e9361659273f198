package com.dortalor.sdk.ik_sdk.callback;

import app.support.og0;
import app.support.pg0;

/**
 * Suspend frame for refresh; next keeps the controller alive across a suspension.
 */
public final class RefreshContinuation extends pg0 {
   public AdShowController next;
   public Object result;
   public int label;
   public final AdShowController controller;

   public RefreshContinuation(AdShowController controller, og0 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.refresh(false, this);
   }
}
