// Stand-in for the Pangle ads SDK's LINE adapter (com.pangle.global:ads-sdk, not on Maven Central):
// passes a shown FiveAd ad's view events on to the mediation callback.
package com.bytedance.sdk.openadsdk.mediation.adapter.line.ad;

import app.support.lib.FiveAd;
import app.support.lib.FiveAdError;
import app.support.lib.FiveAdViewListener;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.line.LineErrorWrapper;

public abstract class LineEventListenerWrapper<T extends PAGMAdCallback> implements FiveAdViewListener {
    protected final T adapterCallback;

    protected LineEventListenerWrapper(T adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public void onFiveAdViewError(FiveAd ad, FiveAdError error) {
        if (this.adapterCallback != null) {
            this.adapterCallback.onAdShowFailed(LineErrorWrapper.getMediationErrorInfo(error));
        }
    }

    public void onFiveAdClose(FiveAd ad) {
        if (this.adapterCallback != null) {
            this.adapterCallback.onAdDismissed();
        }
    }
}
