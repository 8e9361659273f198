/*
 * Holds the saved locals of the static ad-network load, namely a network, a size and a list, so
 * the load can stop while it waits and later pick up where it left off by calling the same method
 * again with this object.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;

import java.util.ArrayList;

// Continuation state for ScriptHolder.loadAdNetwork.
public final class AdNetworkLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public AdNetworkLoadContinuation(ContinuationImpl completion) { super(completion); }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume, so the false, null and zero arguments below
        // are only placeholders and the real inputs come from this object.
        label |= Integer.MIN_VALUE;
        return ScriptHolder.loadAdNetwork(false, null, null, null, 0, this);
    }

    public AdNetwork adNetwork; public IKAdSizeDto adSize;
    public ArrayList list;
}
