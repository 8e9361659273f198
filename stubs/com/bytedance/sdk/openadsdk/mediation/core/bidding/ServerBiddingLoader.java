// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the server bidding request. There is no bidding server in this build, so the request
// ends at once without an answer.
package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.common.AdnAdapter;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidError;

import java.util.Map;

public class ServerBiddingLoader implements BiddingLoader {
    @Override
    public void load(Map<String, AdnAdapter> adapters, Context context, BiddingRequest request, LoadCallback callback) {
        callback.onResult(null, new BidError());
    }
}
