/*
 * Banner ad request built only through its nested builder. build passes the builder to the private
 * constructor, which hands it to the AdRequest base and then copies the size, ad type, max count
 * and user id. The builder starts at 640 by 320, with ad type 1, max count 2 and an empty user id,
 * and each setter returns the builder for chaining.
 */
package com.bytedance.sdk.openadsdk.mediation.api.loader.request;

import java.util.Map;

public class BannerAdRequest extends AdRequest {

    private int width;
    private int height;
    private int adType;
    private int maxCount;
    private String userId;

    private BannerAdRequest(BannerAdRequestBuilder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
        this.adType = builder.adType;
        this.userId = builder.userId;
        this.maxCount = builder.maxCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Clamps whatever the builder stored: setAdType(0) or setAdType(-2) yields 1, setAdType(5)
     * yields 3, and 2 passes through unchanged.
     */
    public int getAdType() {
        // 限制在 1 到 3 之间
        return adType <= 0 ? 1 : adType > 3 ? 3 : adType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getUserId() {
        return userId;
    }

    public static class BannerAdRequestBuilder extends AdRequestBuilder {
        private int width = 640;
        private int height = 320;
        private int adType = 1;
        private int maxCount = 2;
        private String userId = "";

        /**
         * No validation: zero or negative sizes are stored as given.
         */
        public BannerAdRequestBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public BannerAdRequestBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public BannerAdRequestBuilder setDownloadConfirm(boolean enable) {
            this.downloadConfirm = enable;
            return this;
        }

        public BannerAdRequestBuilder setDisplayClose(boolean hide) {
            this.displayClose = hide;
            return this;
        }

        @Deprecated
        public BannerAdRequestBuilder setAdCountLegacy(int adCount) {
            this.legacyAdCount = adCount;
            return this;
        }

        /**
         * Stored as given; unlike adType, getMaxCount applies no clamping.
         */
        public BannerAdRequestBuilder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public BannerAdRequestBuilder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public BannerAdRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        @Deprecated
        public BannerAdRequestBuilder setLegacyTag(String tag) {
            this.legacyTag = tag;
            return this;
        }

        /**
         * The pair is dropped without error when the inherited extras map is null.
         */
        public BannerAdRequestBuilder setExtra(String key, Object value) {
            if (extras != null) extras.put(key, value);
            return this;
        }

        public BannerAdRequestBuilder setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            return this;
        }

        public BannerAdRequestBuilder setLocalExtras(Map<String, String> localExtras) {
            this.localExtras = localExtras;
            return this;
        }

        public BannerAdRequestBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        public BannerAdRequestBuilder setMuteStatus(int muteStatus) {
            // Writes the same extras key that a setExtra("key_mute_status", ...) call would, so
            // whichever of the two runs last wins.
            if (extras != null) extras.put("key_mute_status", muteStatus);
            return this;
        }


        /**
         * Each call creates a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public BannerAdRequest build() {
            return new BannerAdRequest(this);
        }
    }
}
