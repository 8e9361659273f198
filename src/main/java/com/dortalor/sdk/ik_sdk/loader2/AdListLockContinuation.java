/*
 * Keeps the state of the static AdNetworkBase.lockAndCollect while it is suspended: a pending
 * list, a seen set and the Mutex in use. On resume it stores the result, sets the top bit of label
 * and calls lockAndCollect again with the owner, null for the list, set and mutex, and itself.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.sync.Mutex;

public final class AdListLockContinuation extends ContinuationImpl {
    public List pending;
    public Set seen;
    public Mutex lock;
    public Object result;
    public int label;
    public final AdNetworkBase owner;

    public AdListLockContinuation(AdNetworkBase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdNetworkBase.lockAndCollect(this.owner, (ArrayList) null, (Set) null, (Mutex) null, (ContinuationImpl) this);
    }
}
