// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): a loaded
// native ad's assets (no native ad loads in this build).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.List;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract MediaContent getMediaContent();

    /** The listener of the ad's paid impressions; no impression is paid in this build, so it is never told. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** Frees the ad's resources once it is no longer shown. */
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
