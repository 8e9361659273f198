package com.dortalor.sdk.ik_sdk.loader2;

import app.support.pg0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation frame for lockAndCollect. It holds the pending list, the seen set and the mutex
 * while suspended.
 */
public final class AdListLockContinuation extends pg0 {
    public List pending;
    public Set seen;
    public Mutex lock;
    public Object result;
    public int label;
    public final AdNetworkBase owner;

    public AdListLockContinuation(AdNetworkBase owner, pg0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign-bit flag for resumption. The nulls passed below stand for state restored from this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return AdNetworkBase.lockAndCollect(this.owner, (ArrayList) null, (Set) null, (Mutex) null, (pg0) this);
    }
}
