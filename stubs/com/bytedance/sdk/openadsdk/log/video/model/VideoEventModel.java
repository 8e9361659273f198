// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): a video play
// event: position, duration, time played, state and error.
package com.bytedance.sdk.openadsdk.log.video.model;

import app.support.VideoErrorInfo;

public class VideoEventModel {
    private final long currentPosition;
    private final long duration;
    private final long accumulatedTime;
    private final int playerState;
    private final boolean enabled;
    private final VideoErrorInfo errorInfo;

    VideoEventModel(Builder builder) {
        this.currentPosition = builder.currentPosition;
        this.duration = builder.duration;
        this.accumulatedTime = builder.accumulatedTime;
        this.playerState = builder.playerState;
        this.enabled = builder.enabled;
        this.errorInfo = builder.errorInfo;
    }

    @Override
    public String toString() {
        return "position=" + this.currentPosition + " duration=" + this.duration + " played=" + this.accumulatedTime
                + " state=" + this.playerState + " enabled=" + this.enabled + " error=" + this.errorInfo;
    }

    /** Builds an event. */
    public static class Builder {
        private long currentPosition;
        private long duration;
        private long accumulatedTime;
        private int playerState;
        private boolean enabled;
        private VideoErrorInfo errorInfo;

        public Builder setCurrentPosition(long currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAccumulatedTime(long accumulatedTime) {
            this.accumulatedTime = accumulatedTime;
            return this;
        }

        public Builder setPlayerState(int playerState) {
            this.playerState = playerState;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setErrorInfo(VideoErrorInfo errorInfo) {
            this.errorInfo = errorInfo;
            return this;
        }

        public VideoEventModel build() {
            return new VideoEventModel(this);
        }
    }
}
