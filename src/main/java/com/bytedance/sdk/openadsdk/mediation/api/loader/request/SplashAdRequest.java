/*
 * Splash ad request adding size, skip permission, a timeout and a user id to the AdRequest base.
 * Values are set on SplashAdRequestBuilder through chained setters and copied by the private
 * constructor when build runs. The defaults are 640 by 320, timeout 3, skip disallowed and an
 * empty user id.
 */
package com.bytedance.sdk.openadsdk.mediation.api.loader.request;

import java.util.Map;

public class SplashAdRequest extends AdRequest {

    private int width;
    private int height;
    private boolean allowSkip;
    private int timeout;
    private String userId;

    /**
     * The builder is handed to the AdRequest base before the splash-specific values are copied.
     */
    private SplashAdRequest(SplashAdRequestBuilder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
        this.timeout = builder.timeout;
        this.allowSkip = builder.allowSkip;
        this.userId = builder.userId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class SplashAdRequestBuilder extends AdRequestBuilder {
        private int width = 640;
        private int height = 320;
        /**
         * getTimeout returns this default of 3 unless setTimeout replaces it.
         */
        private int timeout = 3;
        private boolean allowSkip = false;
        private String userId = "";

        /**
         * Width and height are stored unchecked, so non-positive values pass through to the
         * getters.
         */
        public SplashAdRequestBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public SplashAdRequestBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public SplashAdRequestBuilder setDownloadConfirm(boolean enable) {
            this.downloadConfirm = enable;
            return this;
        }

        /**
         * Defaults to false, so isAllowSkip is false unless this is called with true.
         */
        public SplashAdRequestBuilder setAllowSkip(boolean allow) {
            this.allowSkip = allow;
            return this;
        }

        @Deprecated
        public SplashAdRequestBuilder setTimeoutLegacy(int timeoutMillis) {
            this.legacyAdCount = timeoutMillis;
            return this;
        }

        /**
         * Any int is stored, including zero or negative values, and getTimeout returns it
         * unchanged.
         */
        public SplashAdRequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public SplashAdRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        @Deprecated
        public SplashAdRequestBuilder setLegacyTag(String tag) {
            this.legacyTag = tag;
            return this;
        }

        /**
         * Dropped without error when the inherited extras map is null.
         */
        public SplashAdRequestBuilder setExtra(String key, Object value) {
            if (extras != null) extras.put(key, value);
            return this;
        }

        public SplashAdRequestBuilder setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            return this;
        }

        public SplashAdRequestBuilder setLocalExtras(Map<String, String> localExtras) {
            this.localExtras = localExtras;
            return this;
        }

        public SplashAdRequestBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Shares the "key_mute_status" extras entry with setExtra, so whichever call comes last
         * sets it.
         */
        public SplashAdRequestBuilder setMuteStatus(int muteStatus) {
            if (extras != null) extras.put("key_mute_status", muteStatus);
            return this;
        }

        public SplashAdRequestBuilder setDisplayClose(boolean hide) {
            this.displayClose = hide;
            return this;
        }

        /**
         * Builds a new request from the current builder state on every call.
         */
        public SplashAdRequest build() {
            return new SplashAdRequest(this);
        }
    }
}
