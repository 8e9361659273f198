// Stand-in for the Pangle ads SDK's own mediation adapter (com.pangle.global:ads-sdk, not on Maven Central):
// what the Pangle adapter shares across formats.
package com.bytedance.sdk.openadsdk.adapter;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

final class PangleAdapterUtil {
    private PangleAdapterUtil() {
    }

    /** A client-bidding load (mediation_req_type 1) takes the loaded ad's price as its bid. */
    static void setCpmAfterAdLoaded(PangleAd ad, PAGMBaseAd mediationAd, PAGMAdConfiguration configuration) {
        if (configuration.getServerParameters().getInt("mediation_req_type", -1) != 1) {
            return;
        }
        PAGRevenueInfo revenue = ad.getPAGRevenueInfo();
        if (revenue != null && revenue.getShowEcpm() != null) {
            try {
                mediationAd.setClientBiddingCpm(Double.parseDouble(revenue.getShowEcpm().getRevenue()));
            } catch (NumberFormatException | NullPointerException e) {
                // no price given: the ad keeps none
            }
        }
    }
}
