// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// what one ad load is made with: the context, the ad network's server parameters and bid response, the
// mediation extras and the privacy flags (-1 unset).
package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.content.Context;
import android.os.Bundle;

public class PAGMAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;
    private final String bidResponse;
    private final int childDirected;
    private final int gdprConsent;
    private final int doNotSell;
    private final int paConsent;
    private final int muteStatus;

    public PAGMAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse,
            int childDirected, int gdprConsent, int doNotSell, int paConsent, int muteStatus) {
        this.context = context;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.bidResponse = bidResponse;
        this.childDirected = childDirected;
        this.gdprConsent = gdprConsent;
        this.doNotSell = doNotSell;
        this.paConsent = paConsent;
        this.muteStatus = muteStatus;
    }

    public Context getContext() {
        return this.context;
    }

    public Bundle getServerParameters() {
        return this.serverParameters;
    }

    public Bundle getMediationExtras() {
        return this.mediationExtras;
    }

    public String getBidResponse() {
        return this.bidResponse;
    }

    public int getChildDirected() {
        return this.childDirected;
    }

    public int getGdprConsent() {
        return this.gdprConsent;
    }

    public int getDoNotSell() {
        return this.doNotSell;
    }

    public int getPAConsent() {
        return this.paConsent;
    }

    public int getMuteStatus() {
        return this.muteStatus;
    }
}
