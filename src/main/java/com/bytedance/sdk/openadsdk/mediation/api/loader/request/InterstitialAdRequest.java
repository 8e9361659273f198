/*
 * Interstitial ad request that adds only a width and height to the AdRequest base. Instances come
 * from InterstitialAdRequestBuilder.build, which passes the builder through the private
 * constructor. The builder defaults to 640 by 320 and otherwise writes inherited builder fields,
 * returning itself for chaining.
 */
package com.bytedance.sdk.openadsdk.mediation.api.loader.request;

import java.util.Map;

public class InterstitialAdRequest extends AdRequest {

    private int width;
    private int height;


    private InterstitialAdRequest(InterstitialAdRequestBuilder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
    public static class InterstitialAdRequestBuilder extends AdRequestBuilder {
        private int width = 640;
        private int height = 320;

        /**
         * Both values are stored unchecked, so non-positive sizes reach getWidth and getHeight as
         * given.
         */
        public InterstitialAdRequestBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public InterstitialAdRequestBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public InterstitialAdRequestBuilder setDownloadConfirm(boolean enable) {
            this.downloadConfirm = enable;
            return this;
        }

        public InterstitialAdRequestBuilder setDisplayClose(boolean hide) {
            this.displayClose = hide;
            return this;
        }

        /**
         * Writes the inherited legacyAdCount field; this request class keeps no count of its own.
         */
        @Deprecated
        public InterstitialAdRequestBuilder setLegacyCount(int adCount) {
            this.legacyAdCount = adCount;
            return this;
        }

        @Deprecated
        public InterstitialAdRequestBuilder setLegacyTag(String tag) {
            this.legacyTag = tag;
            return this;
        }

        /**
         * Entries are silently skipped when the inherited extras map is null.
         */
        public InterstitialAdRequestBuilder setExtra(String key, Object value) {
            if (extras != null) extras.put(key, value);
            return this;
        }

        public InterstitialAdRequestBuilder setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            return this;
        }

        public InterstitialAdRequestBuilder setLocalExtras(Map<String, String> localExtras) {
            this.localExtras = localExtras;
            return this;
        }

        /**
         * Creates a fresh request from the current builder state on every call.
         */
        public InterstitialAdRequest build() {
            return new InterstitialAdRequest(this);
        }
    }
}
