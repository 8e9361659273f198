/*
 * Holds the state of a suspended call to fetchRewardInterDto on a RewardedInterstitialManager: its
 * fields keep values across the suspension, and on resume the result is stored and the fetch is
 * entered again with this object.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartState extends ContinuationImpl {
    public int flags;
    public RewardedInterstitialManager lastResult;
    public final RewardedInterstitialManager owner;
    public int index;
    public int count;
    public Object value;

    public SuspendRestartState(RewardedInterstitialManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit and keeps the low bits, e.g. flags 1 becomes 0x80000001, a mark
        // fetchRewardInterDto can test to tell a resume from a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchRewardInterDto(this);
    }
}
