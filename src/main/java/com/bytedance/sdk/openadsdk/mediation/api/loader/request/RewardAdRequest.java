/*
 * Reward ad request holding a reward name and amount, a user id and an orientation on top of the
 * AdRequest base. RewardAdRequestBuilder collects them through chained setters, and build passes
 * the builder to the private constructor, which copies the four values. If none of those setters
 * is called, the request carries a null reward name, amount 0, an empty user id and orientation 0.
 * CachedAdLoader.load accepts this type and hands it unchanged to its adapter.
 */
package com.bytedance.sdk.openadsdk.mediation.api.loader.request;

import androidx.annotation.NonNull;

import java.util.Map;

public class RewardAdRequest extends AdRequest {

    private String rewardName;
    private String userId;
    private int orientation;
    private int rewardAmount;

    private RewardAdRequest(RewardAdRequestBuilder builder) {
        super(builder);
        this.rewardName = builder.rewardName;
        this.rewardAmount = builder.rewardAmount;
        this.userId = builder.userId;
        this.orientation = builder.orientation;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getUserId() {
        return userId;
    }

    public static class RewardAdRequestBuilder extends AdRequestBuilder {
        private String rewardName;
        private int rewardAmount;
        /**
         * Starts as an empty string, so getUserId returns null only if setUserId is given null
         * despite its annotation.
         */
        private String userId = "";
        private int orientation = 0;

        public RewardAdRequestBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public RewardAdRequestBuilder setDownloadConfirm(boolean enable) {
            this.downloadConfirm = enable;
            return this;
        }

        public RewardAdRequestBuilder setDisplayClose(boolean hide) {
            this.displayClose = hide;
            return this;
        }

        @Deprecated
        public RewardAdRequestBuilder setLegacyTag(String tag) {
            this.legacyTag = tag;
            return this;
        }

        @Deprecated
        public RewardAdRequestBuilder setOrientationLegacy(int orientation) {
            this.legacyAdCount = orientation;
            return this;
        }

        /**
         * No range check: negative or zero amounts are stored as given.
         */
        public RewardAdRequestBuilder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public RewardAdRequestBuilder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public RewardAdRequestBuilder setUserId(@NonNull String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Skipped without error when the inherited extras map is null.
         */
        public RewardAdRequestBuilder setExtra(String key, Object value) {
            if (extras != null) extras.put(key, value);
            return this;
        }

        public RewardAdRequestBuilder setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            return this;
        }

        public RewardAdRequestBuilder setLocalExtras(@NonNull Map<String, String> localExtras) {
            this.localExtras = localExtras;
            return this;
        }

        public RewardAdRequestBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Uses the same extras key as setExtra("key_mute_status", ...), so the last write wins.
         */
        public RewardAdRequestBuilder setMuteStatus(int muteStatus) {
            if (extras != null) extras.put("key_mute_status", muteStatus);
            return this;
        }

        /**
         * Stored unchecked, and getOrientation returns it as given.
         */
        public RewardAdRequestBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Each call yields a new request from the builder's current values.
         */
        public RewardAdRequest build() {
            return new RewardAdRequest(this);
        }
    }
}
