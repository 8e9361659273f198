/*
 * Saves the progress of a suspended RewardedInterstitialManager.loadNetworks call, including the
 * network list and the network being handled, and re-enters it on resumption.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class AdNetworkContinuation extends ContinuationImpl {
    public ArrayList networks;
    public AdNetwork adNetwork;
    public Object state;
    public int result;

    public AdNetworkContinuation(ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.result |= Integer.MIN_VALUE;
        // Re-enters the static loadNetworks with null and zero for its other arguments and this
        // object as the continuation.
        return RewardedInterstitialManager.loadNetworks(null, null, 0, this);
    }
}
