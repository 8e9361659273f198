/*
 * Holds the state of a suspended AdShowController.refresh call: the next controller, the result
 * and the label.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public AdShowController next;
   public Object result;
   public int label;
   public final AdShowController controller;

   public RefreshContinuation(AdShowController controller, Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes by calling refresh with false and this continuation, after setting label's sign
      // bit.
      return this.controller.refresh(false, this);
   }
}
