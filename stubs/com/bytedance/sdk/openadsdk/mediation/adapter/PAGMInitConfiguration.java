// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// what an adapter is started with: the app context, the network's server parameters, the mediation's own
// extras and the privacy flags (-1 unset).
package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.content.Context;
import android.os.Bundle;

public class PAGMInitConfiguration {
    private final Context context;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;
    private final int childDirected;
    private final int gdprConsent;
    private final int doNotSell;
    private final int paConsent;
    private final boolean debug;

    public PAGMInitConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras, int childDirected,
            int gdprConsent, int doNotSell, int paConsent, boolean debug) {
        this.context = context;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.childDirected = childDirected;
        this.gdprConsent = gdprConsent;
        this.doNotSell = doNotSell;
        this.paConsent = paConsent;
        this.debug = debug;
    }

    public Context getContext() {
        return this.context;
    }

    public Bundle getServerParameters() {
        return this.serverParameters;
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

    public int getPaConsent() {
        return this.paConsent;
    }
}
