/*
 * Suspension state for RewardedAdLoader.loadAd. Its fields keep the unit id, callback, placement
 * and other saved values across a suspension. On resume it calls loadAd again with placeholder
 * arguments and itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback;

public final class RewardLoadContinuation extends ContinuationImpl {
   public RewardedAdLoader owner;
   public Object savedState;
   public Object savedValue;
   public String adUnitId;
   public AdLoadCallback callback;
   public String placement;
   public int savedInt;
   public int savedFlag;
   public long savedTime;
   public Object result;
   public int label;
   public final RewardedAdLoader loader;

   public RewardLoadContinuation(RewardedAdLoader loader, ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of the suspended load
      this.label |= 0x80000000;
      // Null, 0 and false are placeholders; the values loadAd needs on resume come from this
      // object's fields.
      return this.loader.loadAd(null, null, null, null, 0, false, null, this);
   }
}
