// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): the events a
// video ad's view sends its controller.
package com.bytedance.sdk.openadsdk.core.video.view;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.View;

import app.support.IVideoView;

public interface VideoViewCallback {
    void onFullScreenClick(IVideoView view, View source);

    void onSurfaceDestroyed(IVideoView view, SurfaceHolder holder);

    void onSurfaceTextureDestroyed(IVideoView view, SurfaceTexture texture);

    void onSurfaceTextureAvailable(IVideoView view, SurfaceTexture texture);

    void onSeekComplete(IVideoView view, int orientation);

    void onSeekStart(IVideoView view, int progress);

    void onSurfaceCreated(IVideoView view, SurfaceHolder holder);

    void onVideoPlayClick(IVideoView view, View source);

    void onCloseClick(IVideoView view, View source);

    void onPlayClick(IVideoView view, View source);

    void onSeekProgressChanged(IVideoView view, int progress, boolean fromUser);

    void onBackClick(IVideoView view, View source);

    void onVideoViewClick(IVideoView view, View source, boolean toggle, boolean animate);
}
