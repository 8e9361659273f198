/*
 * Holds the state of a suspended static AdShowController.collectLoadedAds call: the units list,
 * the current network, the result and the label.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class NetworkLoadContinuation extends ContinuationImpl {
   public ArrayList units;
   public AdNetwork network;
   public Object result;
   public int label;

   public NetworkLoadContinuation(ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters the call with false, two nulls and 0, so only this continuation carries data.
      return AdShowController.collectLoadedAds(false, null, null, 0, this);
   }
}
