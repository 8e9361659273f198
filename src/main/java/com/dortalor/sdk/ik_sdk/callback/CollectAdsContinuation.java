/*
 * Holds the units list, result and label for a suspended AdShowController.collectAds call, and
 * re-enters that call on resume.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class CollectAdsContinuation extends ContinuationImpl {
   public ArrayList units;
   public Object result;
   public int label;

   public CollectAdsContinuation(ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label; the call gets nulls and 0, and only this continuation carries
      // data.
      this.label |= Integer.MIN_VALUE;
      return AdShowController.collectAds(null, null, 0, this);
   }
}
