// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads; Maven Central has only 7.2.7, which
// lacks this API): the interstitial (also used for rewarded ads); a load fails through the listener, and with
// no ad loaded there is nothing to show.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

public final class InMobiInterstitial {
    private final InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a NO_FILL failure, where the SDK would request an ad.
     */
    public void load() {
        InMobiAdRequestStatus.reportLater(() -> this.listener.onAdLoadFailed(this, InMobiAdRequestStatus.noAdNetwork()));
    }

    public void show() {
        InMobiAdRequestStatus.reportLater(() -> this.listener.onAdDisplayFailed(this));
    }
}
