// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): reports a video
// ad's play events. There is no event server in this build, so they go to the log.
package com.bytedance.sdk.openadsdk.log.video.report;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoParams;
import com.bytedance.sdk.openadsdk.core.video.view.VideoViewLayout;
import com.bytedance.sdk.openadsdk.log.EventExtra;
import com.bytedance.sdk.openadsdk.log.video.model.VideoEventModel;

public final class VideoEventReporter {
    private static final String TAG = "VideoEventReporter";

    private VideoEventReporter() {
    }

    public static void reportClick(AdInfo ad, VideoViewLayout view, VideoParams params) {
        Log.d(TAG, "click " + (ad == null ? null : ad.getAdId()));
    }

    public static void reportMute(VideoViewLayout view, boolean muted) {
        Log.d(TAG, "mute " + muted);
    }

    public static void reportPlayStart(Context context, VideoViewLayout view, VideoEventModel.Builder event, EventExtra extra) {
        Log.d(TAG, "play start " + event.build());
    }

    public static void reportPlaying(VideoViewLayout view, VideoEventModel.Builder event) {
        Log.d(TAG, "playing " + event.build());
    }

    public static void reportPause(VideoViewLayout view, VideoEventModel.Builder event) {
        Log.d(TAG, "pause " + event.build());
    }

    public static void reportPlayEnd(VideoViewLayout view, VideoEventModel.Builder event, EventExtra extra) {
        Log.d(TAG, "play end " + event.build());
    }

    public static void reportPlayError(VideoViewLayout view, VideoEventModel.Builder event) {
        Log.d(TAG, "play error " + event.build());
    }
}
