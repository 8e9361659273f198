/*
 * Holds the suspension state for NativeFullScreenController.loadAdUnit: the pending deferred, the
 * last result and the label, kept between resumptions.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CompletableDeferred;

public final class BackupLoadContinuation extends ContinuationImpl {
   public CompletableDeferred deferred;
   public Object result;
   public int label;
   public final NativeFullScreenController controller;

   public BackupLoadContinuation(NativeFullScreenController controller, ContinuationImpl completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters loadAdUnit. Every other argument is null, so only
      // this object carries data into the call.
      this.label |= Integer.MIN_VALUE;
      return this.controller.loadAdUnit(null, null, null, null, null, this);
   }
}
