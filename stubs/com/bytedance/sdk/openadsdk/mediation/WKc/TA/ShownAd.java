// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central): the
// full-screen ad a manager binds: a loaded ad, under the short names the manager reads it by (fG network, qnq
// network slot, hW ad type, sy and WKc the loss and click notices, vo sort index, KZH price).
package com.bytedance.sdk.openadsdk.mediation.WKc.TA;

import com.bytedance.sdk.openadsdk.mediation.ad.LoadedAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;

public class ShownAd extends LoadedAd {
    public ShownAd(PAGMBaseAd baseAd, AdItem adItem, double price) {
        super(baseAd, adItem, price);
    }

    public String fG() {
        return getAdnName();
    }

    public String qnq() {
        return getAdSlotId();
    }

    public int hW() {
        return getAdType();
    }

    public boolean sy() {
        return isLossNotified();
    }

    public boolean WKc() {
        return isClickNotified();
    }

    public int vo() {
        return getSortIndex();
    }

    public double KZH() {
        return getEcpm();
    }
}
