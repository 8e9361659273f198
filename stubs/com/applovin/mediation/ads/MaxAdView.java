// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not on Maven Central): the banner view; a load
// reports no fill to its listener.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAdView extends FrameLayout {
    /** MAX's no-fill code: there is no ad network in this build. */
    private static final int NO_FILL = 204;

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * No request goes out and no banner ever shows here, whereas MAX fetches one from its ad
     * networks.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null) {
                this.listener.onAdLoadFailed(this.adUnitId, new MaxError() {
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

    /** Nothing is held, so nothing is freed. */
    public void destroy() {
    }
}
