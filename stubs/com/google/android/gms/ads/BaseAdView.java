// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the banner
// view; a load fails through its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return this.adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    /** Nothing is held, so nothing is freed. */
    public void destroy() {
    }

    /**
     * Every load fails with no fill; the SDK requests an ad from the network.
     */
    public void loadAd(AdRequest request) {
        LoadAdError.failLater(() -> {
            AdListener listener = this.adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(LoadAdError.noAdNetwork());
            }
        });
    }

    /** No ad was ever loaded, so there is no response. */
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
