// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the answer to a server bidding request: the winning sources, their results and a
// token.
package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidResult;

import java.util.List;

public class BiddingResponse {
    public int code;
    public String msg;
    public String token;
    public long serverTime;
    public Object extra;
    public boolean needReportStats;
    public List<AdItem> adItems;
    public List<BidResult> bidResults;
}
