/*
 * Holds the result and label for a suspended NativeFullScreenController.loadAdForNetwork call on
 * one controller.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class LoadUnitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NativeFullScreenController controller;

   public LoadUnitContinuation(NativeFullScreenController controller, ContinuationImpl completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets label's sign bit first. The casts only select the overload, and every argument except
      // this continuation is null.
      return this.controller.loadAdForNetwork((String)null, (String)null, (IKAdUnitDto)null, (AdUnitLoadCallback)null, (ContinuationImpl)this);
   }
}
