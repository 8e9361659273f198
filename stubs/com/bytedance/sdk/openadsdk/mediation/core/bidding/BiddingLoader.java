// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// sends a slot's server bidding request.
package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.common.AdnAdapter;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidError;

import java.util.Map;

public interface BiddingLoader {
    void load(Map<String, AdnAdapter> adapters, Context context, BiddingRequest request, LoadCallback callback);

    /** The answer, or null with the error. */
    interface LoadCallback {
        void onResult(BiddingResponse response, BidError error);
    }
}
