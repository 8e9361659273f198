// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the revenue of a shown app open ad: the network's revenue data of the show, if it
// gave any.
package com.bytedance.sdk.openadsdk.mediation.bridge.model;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.bridge.loading.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class RevenueInfo extends PAGRevenueInfo {
    private final AdLoader adLoader;
    private final String adFormat;
    private AdResult adResult;
    private Map<String, String> revenueData = new HashMap<>();

    public RevenueInfo(AdLoader adLoader, String adFormat) {
        this.adLoader = adLoader;
        this.adFormat = adFormat;
    }

    public void setAdResult(AdResult adResult) {
        this.adResult = adResult;
    }

    public void setRevenueData(HashMap<String, String> revenueData) {
        this.revenueData = revenueData == null ? new HashMap<>() : revenueData;
    }

    @Override
    public PAGAdEcpmInfo getShowEcpm() {
        final Map<String, String> data = this.revenueData;
        final AdResult result = this.adResult;
        final String adUnit = this.adLoader == null ? null : this.adLoader.getSlotId();
        return new PAGAdEcpmInfo() {
            @Override
            public String getRevenue() {
                return data.get("revenue");
            }

            @Override
            public String getCurrency() {
                return data.get("currency");
            }

            @Override
            public String getAdnName() {
                return result == null ? null : result.getAdnName();
            }

            @Override
            public String getAdUnit() {
                return adUnit;
            }
        };
    }
}
