// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the native
// ad loader; a load fails through the builder's AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike Google Mobile Ads, which requests a native ad, this only reports a later
     * no-ad-network failure to the builder's AdListener.
     */
    public void loadAd(AdRequest request) {
        LoadAdError.failLater(() -> {
            if (this.adListener != null) {
                this.adListener.onAdFailedToLoad(LoadAdError.noAdNetwork());
            }
        });
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this.adListener);
        }
    }
}
