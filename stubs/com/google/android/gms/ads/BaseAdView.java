// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the banner
// view; a load fails through its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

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
