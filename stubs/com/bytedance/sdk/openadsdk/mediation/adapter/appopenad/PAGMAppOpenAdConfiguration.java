// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// what an app open ad load is made with.
package com.bytedance.sdk.openadsdk.mediation.adapter.appopenad;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;

public class PAGMAppOpenAdConfiguration extends PAGMAdConfiguration {
    public PAGMAppOpenAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse,
            int childDirected, int gdprConsent, int doNotSell, int paConsent, int muteStatus) {
        super(context, serverParameters, mediationExtras, bidResponse, childDirected, gdprConsent, doNotSell, paConsent,
                muteStatus);
    }
}
