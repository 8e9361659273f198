// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): the player of a
// video ad, fed a surface or a surface texture.
package com.bytedance.sdk.openadsdk.core.video.player;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import app.support.BaseMediaPlayer;

public abstract class VideoPlayer extends BaseMediaPlayer {
    public abstract long getDuration();

    public abstract void play(boolean fromStart, long position, boolean muted);

    public abstract void pause();

    public abstract void seekTo(long position);

    public abstract void setMute(boolean muted);

    public abstract void notifyProgress();

    public abstract SurfaceHolder getSurfaceHolder();

    public abstract void setSurfaceHolder(SurfaceHolder holder);

    public abstract SurfaceTexture getSurfaceTexture();

    public abstract void setSurfaceTexture(SurfaceTexture texture);

    public abstract void setSurfaceReady(boolean ready);
}
