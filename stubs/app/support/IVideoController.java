// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: what a video ad's controller offers its view and its owner.
package app.support;

import com.bytedance.sdk.openadsdk.core.widget.player.PlayAction;

public interface IVideoController {
    void setFullScreenListener(FullScreenListener listener);

    void onPlayAction(PlayAction action, String source);

    long getCurrentPosition();

    void updatePosition(long position);

    void setMuted(boolean muted);

    void setVideoStateListener(VideoStateListener listener);

    void setTotalDuration(long totalDuration);

    void setHidden(boolean hidden);

    void setAutoPlayEnabled(boolean enabled);

    long getAccumulatedTime();

    void setLastSeekTime(long time);

    void setAutoPlay(boolean autoPlay);

    void setVideoModel(VideoModel model);

    void onVideoPlayStateChange(boolean fromUser, int state);

    int getMediaState();

    IVideoView getPlayerView();

    IMediaPlayer getMediaPlayer();

    void onVideoResume();

    void setEventListener(VideoEventListener listener);

    boolean loadVideo(VideoModel model);

    long getFullDuration();

    void onVideoStart();

    long getTotalPlayTime();

    int getPlayProgress();

    void onVideoRelease();

    void onVideoRestart();

    boolean isPlayable();

    boolean isPaused();

    boolean isMutedState();

    boolean isVideoCompleted();

    boolean isVideoHidden();

    void setEnabled(boolean enabled);
}
