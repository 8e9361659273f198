// Stand-in for the Pangle ads SDK's LINE adapter (com.pangle.global:ads-sdk, not on Maven Central): the LINE
// (FiveAd) network as one ad network of the waterfall. The FiveAd stand-in has nothing to start, so starting
// succeeds; it serves rewarded ads (line.ad.LineRewardedAd).
package com.bytedance.sdk.openadsdk.mediation.adapter.line;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.line.ad.LineRewardedAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;

public class LineMediationAdapter extends PAGMAdapter {
    @Override
    public String getAdapterVersion() {
        return getSDKVersionInfo();
    }

    @Override
    public String getSDKVersionInfo() {
        return "0-stand-in";
    }

    @Override
    public void initialize(PAGMInitConfiguration configuration, PAGMInitializationCompleteCallback callback) {
        callback.onInitializationSucceeded();
    }

    @Override
    public void loadRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        new LineRewardedAd(configuration, callback).loadAd();
    }
}
