/*
 * Native ad request carrying size, user id, orientation, a mute flag, a legacy ad count, skip
 * permission and an express flag on top of the AdRequest base. The private constructor copies each
 * value from NativeAdRequestBuilder. That builder defaults to 1080 by 1920, orientation 0, ad
 * count 1 and false flags, and leaves the user id null. PreloadAdLoader reads getOrientation as
 * its slot type, which it passes to the manager's load timeout and to its ad-check report.
 */
package com.bytedance.sdk.openadsdk.mediation.api.loader.request;

import androidx.annotation.NonNull;

import java.util.Map;

public class NativeAdRequest extends AdRequest {

    private int width;
    private int height;
    private String userId;
    private int orientation;
    private boolean muted;
    /**
     * Returned by getAdCount and set only through setAdCountLegacy; it is independent of the
     * inherited legacyAdCount.
     */
    @Deprecated
    private int adCount;
    private boolean allowSkip;
    private boolean expressAd;

    private NativeAdRequest(NativeAdRequestBuilder builder) {
        super(builder);
        width = builder.width;
        height = builder.height;
        userId = builder.userId;
        muted = builder.muted;
        orientation = builder.orientation;
        adCount = builder.adCount;
        allowSkip = builder.allowSkip;
        expressAd = builder.expressAd;
    }

    public boolean isExpressAd() {
        return expressAd;
    }

    @Deprecated
    public int getAdCount() {
        return adCount;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Null unless setUserId was called, unlike the banner, reward and splash requests, whose
     * builders default to an empty string.
     */
    public String getUserId() {
        return userId;
    }

    public static class NativeAdRequestBuilder extends AdRequestBuilder {

        private int width = 1080;
        private int height = 1920;
        private String userId;
        private int orientation = 0;
        @Deprecated
        private int adCount = 1;
        private boolean muted = false;
        private boolean allowSkip;
        private boolean expressAd;

        public NativeAdRequestBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public NativeAdRequestBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public NativeAdRequestBuilder setAllowSkip(boolean allowSkip) {
            this.allowSkip = allowSkip;
            return this;
        }

        public NativeAdRequestBuilder setExpressAd(boolean isExpressAd) {
            this.expressAd = isExpressAd;
            return this;
        }

        /**
         * Writes this class's own adCount, the value getAdCount returns.
         */
        @Deprecated
        public NativeAdRequestBuilder setAdCountLegacy(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * Writes the inherited legacyAdCount instead, so it does not change getAdCount.
         */
        @Deprecated
        public NativeAdRequestBuilder setLegacyCount(int count) {
            this.legacyAdCount = count;
            return this;
        }

        public NativeAdRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        @Deprecated
        public NativeAdRequestBuilder setLegacyTag(String tag) {
            this.legacyTag = tag;
            return this;
        }

        public NativeAdRequestBuilder setDownloadConfirm(boolean downloadConfirm) {
            this.downloadConfirm = downloadConfirm;
            return this;
        }


        /**
         * Dropped silently when the inherited extras map is null.
         */
        public NativeAdRequestBuilder setExtra(String key, Object value) {
            if (extras != null) extras.put(key, value);
            return this;
        }

        public NativeAdRequestBuilder setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            return this;
        }

        public NativeAdRequestBuilder setLocalExtras(@NonNull Map<String, String> localExtras) {
            this.localExtras = localExtras;
            return this;
        }

        public NativeAdRequestBuilder setDisplayClose(boolean hide) {
            this.displayClose = hide;
            return this;
        }

        public NativeAdRequestBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Shares the "key_mute_status" extras entry with setExtra, so the later call overwrites
         * the earlier one; the muted field is not touched.
         */
        public NativeAdRequestBuilder setMuteStatus(int muteStatus) {
            if (extras != null) extras.put("key_mute_status", muteStatus);
            return this;
        }

        /**
         * Any int is accepted, and PreloadAdLoader uses it unchanged as its slot type.
         */
        public NativeAdRequestBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Builds a new request from the builder's current state each time it is called.
         */
        public NativeAdRequest build() {
            return new NativeAdRequest(this);
        }

    }
}
