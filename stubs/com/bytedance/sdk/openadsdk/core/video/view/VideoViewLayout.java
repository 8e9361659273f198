// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): the view of a
// video ad: its render view, controls and progress.
package com.bytedance.sdk.openadsdk.core.video.view;

import android.view.View;
import android.view.ViewGroup;

import app.support.IVideoView;

public abstract class VideoViewLayout implements IVideoView {
    public abstract View getRenderView();

    public abstract boolean isReady();

    public abstract boolean needReset(int orientation);

    public abstract void prepare();

    public abstract void close();

    public abstract void enterFullScreen(ViewGroup container);

    public abstract void exitFullScreen(ViewGroup container);

    public abstract void setAutoPlay(boolean autoPlay);

    public abstract void setProgress(int progress);

    public abstract void setSeekPosition(long position);

    public abstract void resetProgress();

    public abstract void resetState(boolean keepCover, boolean keepControls);

    public abstract void showControls(boolean show);

    public abstract void toggleControls(boolean show, boolean animate, boolean fromUser);

    public abstract void updateControls();

    public abstract void updatePlayButton(boolean playing, boolean animate);

    public abstract void updatePlayingState();
}
