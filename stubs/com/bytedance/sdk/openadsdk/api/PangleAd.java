// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): what every loaded Pangle
// ad offers.
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

import java.util.Map;

public interface PangleAd {
    PAGRevenueInfo getPAGRevenueInfo();

    Map<String, Object> getMediaExtraInfo();

    void win(Double secondBestEcpm);

    void loss(Double winnerEcpm, String lossType, String winnerName);
}
