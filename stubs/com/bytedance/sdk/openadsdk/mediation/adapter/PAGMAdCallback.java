// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// the show events an adapter's ad reports to the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.adapter;

import java.util.HashMap;

public interface PAGMAdCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGMErrorModel error);

    void onAdReturnRevenue(HashMap<String, String> revenue);
}
