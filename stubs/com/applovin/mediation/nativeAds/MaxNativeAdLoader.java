// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not on Maven Central): the native ad loader; with no
// ad network in this build a load reports no fill and there is no ad to render.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    /** MAX's no-fill code: there is no ad network in this build. */
    static final int NO_FILL = 204;

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Reports no fill to the listener on the main thread, as MAX does after a request. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null) {
                this.listener.onNativeAdLoadFailed(this.adUnitId, new MaxError() {
                    @Override
                    public int getCode() {
                        return NO_FILL;
                    }

                    @Override
                    public String getMessage() {
                        return "No ad network in this build";
                    }
                });
            }
        });
    }

    /** Returns whether the ad was rendered into the view. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        // Always false here, since no ad loads; MAX's render fills the view's asset views and
        // returns true when it succeeds.
        return false;
    }
}
