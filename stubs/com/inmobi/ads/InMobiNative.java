// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads; Maven Central has only 7.2.7, which
// lacks this API): the native ad; a load fails through the listener, so it is never ready and has no assets.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;

public final class InMobiNative {
    private final NativeAdEventListener listener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        InMobiAdRequestStatus.reportLater(() -> this.listener.onAdLoadFailed(this, InMobiAdRequestStatus.noAdNetwork()));
    }

    /**
     * Always false here, so the asset getters below return null; the SDK reports true once an ad
     * has loaded.
     */
    public boolean isReady() {
        return false;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public String getAdCtaText() {
        return null;
    }

    public String getAdIconUrl() {
        return null;
    }

    /** The view that shows the ad's media; there is none without a loaded ad. */
    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        return null;
    }

    public void reportAdClickAndOpenLandingPage() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
