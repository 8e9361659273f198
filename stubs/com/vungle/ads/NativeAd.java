// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central): the
// native ad. With no ad network in this build, a load fails through the listener and the ad has no assets.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vungle.ads.internal.ui.view.MediaView;

import java.util.List;

public final class NativeAd extends BaseAd {
    /** The code of every load in this build: no ad is ever served. */
    private static final int NO_AD_NETWORK = 10001;

    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdOptionsPosition(int position) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.adListener = listener;
    }

    /**
     * Always posts a failure to the main thread, where the SDK would load the bid's ad.
     */
    public void load(String bidResponse) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener listener = this.adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(this, new VungleError(NO_AD_NETWORK, "No ad network in this build"));
            }
        });
    }

    public boolean canPlayAd() {
        return false;
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToActionText() {
        return "";
    }

    public String getAppIcon() {
        return "";
    }

    /**
     * Binds nothing here; the SDK wires these views for clicks and impressions.
     */
    public void registerViewForInteraction(FrameLayout root, MediaView mediaView, ImageView iconView, List<View> clickViews) {
    }

    public void unregisterView() {
    }
}
