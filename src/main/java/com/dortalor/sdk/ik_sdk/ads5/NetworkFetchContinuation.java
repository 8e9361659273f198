package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

/**
 * Holds the state of a suspended AdLoadManager.loadNetworks call.
 */
public final class NetworkFetchContinuation extends ContinuationImpl {
    public ArrayList networks;
    public AdNetwork adNetwork;
    public Object state;
    public int result;

    public NetworkFetchContinuation(ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The sign bit tells loadNetworks this is a resume, not a first call.
        this.result |= Integer.MIN_VALUE;
        return AdLoadManager.loadNetworks(null, null, 0, this);
    }
}
