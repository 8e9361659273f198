/*
 * Base controller that links a video player, its on-screen layout and ad event reporting. View
 * callbacks (clicks, seeks, surface events, fullscreen and back) arrive here and become player
 * calls, layout updates and reports. Surface events gate the work: runOrDefer queues actions until
 * both the layout and a surface are ready, and the surface callbacks hand the surface to the
 * player and drain that queue. Position, furthest position, duration and time scale are kept in
 * fields and fed into the event builders for start, pause, playing, end and error reports.
 * Subclasses supply loading, starting, releasing, restarting and play-state handling, while
 * off-thread mute callbacks and progress updates are posted to a handler on the main looper.
 */
package com.bytedance.sdk.openadsdk.core.video.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import app.support.BaseMediaPlayer;
import app.support.FullScreenListener;
import app.support.IMediaPlayer;
import app.support.IVideoController;
import app.support.IVideoView;
import app.support.ProgressUtils;
import app.support.TextureRenderView;
import app.support.ThreadUtils;
import app.support.VideoErrorInfo;
import app.support.VideoEventListener;
import app.support.VideoModel;
import app.support.VideoStateListener;

import com.bytedance.sdk.component.utils.WeakHandler;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.callback.MediaCallback;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.video.player.VideoPlayer;
import com.bytedance.sdk.openadsdk.core.video.view.VideoViewCallback;
import com.bytedance.sdk.openadsdk.core.video.view.VideoViewLayout;
import com.bytedance.sdk.openadsdk.event.EventFactory;
import com.bytedance.sdk.openadsdk.log.EventExtra;
import com.bytedance.sdk.openadsdk.log.common.LogSender;
import com.bytedance.sdk.openadsdk.log.video.model.VideoEventModel;
import com.bytedance.sdk.openadsdk.log.video.report.VideoEventReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractVideoController implements IVideoController, WeakHandler.Callback, VideoViewCallback {
	
	/**
	 * Held weakly so the controller does not keep the fullscreen listener alive; toggleFullScreen
	 * checks both the reference and its target for null before notifying.
	 */
	protected WeakReference<FullScreenListener> listenerRef;
	protected MediaCallback mediaCallback;
	protected boolean isMuted;
	private boolean enabled;
	protected VideoViewLayout videoView;
	protected final int maxProgress = 100;
	protected String logTag;
	protected final Context context;
	protected final ViewGroup containerView;
	protected final AdInfo adModel;
	/**
	 * Bound to the main looper, so anything posted through it (mute callbacks, progress
	 * notifications) runs on the UI thread.
	 */
	protected final WeakHandler handler;
	protected VideoPlayer mediaPlayer;
	/**
	 * Set from outside through setTotalDuration and used for seek conversion and play progress,
	 * unlike getFullDuration, which asks the player.
	 */
	protected long totalDuration;
	protected long playPosition;
	/**
	 * Furthest position reached; it never decreases because updatePosition and playFrom both take
	 * the max, and getPlayProgress reads it.
	 */
	protected long maxPlayPosition;
	/**
	 * Actions waiting for the layout and a surface; filled by runOrDefer and drained by
	 * runPendingRunnables from the surface callbacks.
	 */
	protected final List<Runnable> pendingRunnables;
	/**
	 * True from a surface becoming available until it is destroyed; together with
	 * videoView.isReady it decides whether runOrDefer runs or queues.
	 */
	protected boolean surfaceReady;
	protected SurfaceHolder surfaceHolder;
	protected SurfaceTexture surfaceTexture;
	protected boolean isHidden;
	protected boolean autoPlay;
	protected boolean isPaused;
	protected boolean isStarted;
	protected boolean isFullScreen;
	protected boolean isCompleted;
	protected boolean isDetached;
	/**
	 * Set once by reportPlayStart; onVideoResume reads it so a pause report is only sent after a
	 * start was reported.
	 */
	protected AtomicBoolean reportedOnce;
	protected boolean autoPlayEnabled;
	/**
	 * Set by setVideoModel and passed into the click report.
	 */
	protected VideoParams videoParams;
	protected VideoEventListener eventListener;
	protected Runnable progressRunnable;
	/**
	 * Seek target in the same units as totalDuration, computed in onSeekProgressChanged and
	 * applied in onSeekComplete.
	 */
	private long seekPosition;
	private long lastSeekTime;
	/**
	 * Divisor for the duration in the pause, playing, end and error reports; the default of 1
	 * leaves the duration unchanged.
	 */
	private int timeScale;
	/**
	 * Guards the 30 percent monitor report so it is sent at most once.
	 */
	private final AtomicBoolean percent30Reported;
	
	/**
	 * Only stores the arguments and defaults; the view, player and surface fields are not set
	 * here.
	 */
	public AbstractVideoController(final Context context, final AdInfo adModel, final ViewGroup containerView) {
        this.logTag = "TTAD.VideoController";
        this.handler = new WeakHandler(Looper.getMainLooper(), (WeakHandler.Callback)this);
        this.playPosition = 0L;
        this.maxPlayPosition = 0L;
        this.pendingRunnables = new ArrayList<Runnable>();
        this.surfaceReady = false;
        this.isHidden = false;
        this.autoPlay = true;
        this.isPaused = false;
        this.isStarted = false;
        this.isFullScreen = false;
        this.reportedOnce = new AtomicBoolean(false);
        this.autoPlayEnabled = true;
        this.progressRunnable = new Runnable() {
            @Override
            public void run() {
                boolean surfaceReady = AbstractVideoController.this.surfaceReady;
                AbstractVideoController.this.updateProgress();
            }
        };
        this.lastSeekTime = 0L;
        this.enabled = true;
        this.timeScale = 1;
        this.percent30Reported = new AtomicBoolean(false);
        this.adModel = adModel;
        this.context = context;
        this.containerView = containerView;
        // Appending the hash code makes the tag distinct for each controller instance.
        this.logTag = this.logTag + this.hashCode();
    }
	
	/**
	 * True when the layout renders through a TextureRenderView, meaning the player takes a
	 * SurfaceTexture; otherwise, including when there is no layout, the SurfaceHolder path is
	 * used.
	 */
	private boolean isTextureMode(){
		final VideoViewLayout layout = this.videoView;
		if (layout != null) {
			return layout.getRenderView() instanceof TextureRenderView;
		}
		return false;
	}
	
	/**
	 * Puts the layout back to its start state: zero progress, controls hidden, playing state and
	 * progress display reset.
	 */
	private void resetVideoView(){
		if (this.videoView != null) {
			this.videoView.setProgress(0);
            this.videoView.resetState(false, false);
            this.videoView.showControls(false);
            this.videoView.updatePlayingState();
            this.videoView.resetProgress();
		}
	}
	
	/**
	 * Re-attaches the last stored surface to the player, choosing texture or holder by render view
	 * type; a surface is only set when it differs from the one the player already holds, and
	 * nothing happens while none is stored.
	 */
	public void refreshSurface() {
        if (this.mediaPlayer != null) {
        	VideoPlayer player = this.mediaPlayer;
	        if (this.isTextureMode()) {
	            final SurfaceTexture surfaceTexture = this.surfaceTexture;
	            if (surfaceTexture != null && surfaceTexture != player.getSurfaceTexture()){
	            	 player.setSurfaceTexture(this.surfaceTexture);
	            }
	        }else{
	        	final SurfaceHolder surfaceHolder = this.surfaceHolder;
	            if (surfaceHolder != null && surfaceHolder != player.getSurfaceHolder()){
	            	player.setSurfaceHolder(this.surfaceHolder);
		        }
		    }
        }
    }
	
	@Override
    public final void setFullScreenListener(final FullScreenListener listener) {
        this.listenerRef = new WeakReference<FullScreenListener>(listener);
    }
	
	/**
	 * PAUSE_VIDEO goes to onVideoResume, which pauses the player and reports the pause;
	 * START_VIDEO sets isStarted and clears isPaused only after the subclass start hook returns;
	 * other actions are ignored.
	 */
	@Override
	public final void onPlayAction(final com.bytedance.sdk.openadsdk.core.widget.player.PlayAction action, final String s) {
        switch (action) {
            case PAUSE_VIDEO: {
                this.onVideoResume();
                break;
            }
            case RELEASE_VIDEO: {
                this.onVideoRelease();
                break;
            }
            case START_VIDEO: {
                this.onVideoStart();
                this.isPaused = false;
                this.isStarted = true;
                break;
            }
            default:
                break;
        }
    }
	
	@Override
	public void handleMsg(final Message message) {
		
	}
	
	/**
	 * Seeks the player to n, resetting the layout first when b is true; does nothing without a
	 * player.
	 */
	private void seekToPosition(final long n, final boolean b) {
        if (this.mediaPlayer == null) {
            return;
        }
        if (b) {
            this.resetVideoView();
        }
        this.mediaPlayer.seekTo(n);
    }
	
	@Override
    public long getCurrentPosition() {
        return this.playPosition;
    }
	
	/**
	 * Called with each new position; for example 8000 followed by a seek back to 3000 leaves
	 * playPosition at 3000 but maxPlayPosition at 8000.
	 */
	@Override
    public void updatePosition(final long position) {
        this.playPosition = position;
        this.maxPlayPosition = Math.max(this.maxPlayPosition, position);
    }
	
	/**
	 * Records the start position, prepares the layout, then asks the player to play from that
	 * position with the current mute setting.
	 */
	public final void playFrom(final long position) {
        this.playPosition = position;
        this.maxPlayPosition = Math.max(this.maxPlayPosition, position);
        if (this.videoView != null) {
            this.videoView.prepare();
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.play(true, this.playPosition, this.isMuted);
        }
    }
	
	public void handlePlayClick(final IVideoView playerView, final View view, final boolean b) {
        
    }
	
	/**
	 * With autoPlay on, a tap pauses through onVideoResume. With b set, autoPlay off and the video
	 * not ended, the play button flips to the opposite of the playing state and the controls
	 * toggle. Controls are refreshed in every case, plus the playing state while the player plays;
	 * videoView must be non-null here.
	 */
	@Override
    public final void onVideoViewClick(final IVideoView playerView, final View view, final boolean b, final boolean b2) {
        if (this.autoPlay) {
            this.onVideoResume();
        }
        if (b && !this.autoPlay && !this.isVideoEnded()) {
            this.videoView.updatePlayButton(this.isMediaPlaying() ^ true, false);
            this.videoView.toggleControls(b2, true, false);
        }
        if (this.mediaPlayer == null || !this.mediaPlayer.isPlaying()) {
            this.videoView.updateControls();
        }else {
        	this.videoView.updateControls();
            this.videoView.updatePlayingState();
        }
    }
	
	public void addPendingRunnable(Runnable runnable) {
		this.pendingRunnables.add(runnable);
	}
	
	// Runs right away once the view and the surface are ready, otherwise queues it.
	public void runOrDefer(Runnable runnable) {
		// videoView must be set before this is called, since it is read without a null check.
		if (this.videoView.isReady() && this.surfaceReady) {
			runnable.run();
		} else {
			this.addPendingRunnable(runnable);
		}
	}
	
	/**
	 * The flag is stored even without a player, so a later playFrom picks it up; the mute report
	 * needs a player. The callback always runs on the main thread, posted through the handler when
	 * called from another thread.
	 */
	@Override
    public final void setMuted(final boolean b) {
        this.isMuted = b;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMute(b);
            VideoEventReporter.reportMute(this.videoView, b);
        }
        if (this.mediaCallback != null) {
            if (ThreadUtils.isMainThread()) {
            	this.mediaCallback.onMuteChanged(b);
            } else {
            	this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                    	AbstractVideoController.this.mediaCallback.onMuteChanged(b);
                    }
                });
            }
        }
    }
	
    public void setFullScreen(final boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }
	
	@Override
    public void setVideoStateListener(VideoStateListener listener) {
		
	}
	
	/**
	 * Asks the layout whether orientation value n calls for a reset; the answer becomes
	 * seekToPosition's reset flag.
	 */
	private boolean checkOrientation(int n) {
        return videoView.needReset(n);
    }
	
	@Override
    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }
	
	@Override
    public final void setHidden(final boolean isHidden) {
        this.isHidden = isHidden;
    }
	
	@Override
    public void setAutoPlayEnabled(final boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
    }
	
	/**
	 * Returns 0 without a player.
	 */
	@Override
    public final long getAccumulatedTime() {
        final BaseMediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return 0L;
        }
        return mediaPlayer.getAccumulatedTime();
    }
	
	// Orientations 0 and 8 (landscape) set the fullscreen window flag, the others clear it.
	public final void setOrientation(final int requestedOrientation) {
        if (this.context == null) {
            return;
        }
        final boolean b = requestedOrientation == 0 || requestedOrientation == 8;
        if (!(this.context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity)this.context;
        // A failure to change the orientation is swallowed so the window flag below is still
        // applied.
        try {
            activity.setRequestedOrientation(requestedOrientation);
        }
        catch (Throwable t) {}
        if (b) {
        	activity.getWindow().setFlags(1024, 1024);
        }else {
        	activity.getWindow().clearFlags(1024);
        }
    }
	
	@Override
	public void setLastSeekTime(final long n) {
        this.lastSeekTime = n;
    }
	
	/**
	 * Drops the holder and marks the surface unavailable, so runOrDefer queues again until a new
	 * surface arrives; unlike the texture path, queued actions are not run here.
	 */
	@Override
    public void onSurfaceDestroyed(final IVideoView playerView, final SurfaceHolder surfaceHolder) {
        this.surfaceReady = false;
        this.surfaceHolder = null;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setSurfaceReady(false);
        }
    }
	
	@Override
    public final void onFullScreenClick(final IVideoView playerView, final View view) {
        this.toggleFullScreen(playerView, view, false, false);
    }
	
	/**
	 * The flag flips before the context checks, so a non-Activity context toggles isFullScreen
	 * without changing orientation, layout or listener. In an Activity, entering uses landscape
	 * and leaving uses orientation 1 (portrait); the listener hears the new state after the layout
	 * has moved.
	 */
	public final void toggleFullScreen(final IVideoView playerView, final View view, final boolean b, final boolean b2) {
        this.setFullScreen(!this.isFullScreen);
        if (this.context == null) {
            return;
        }
        if (!(this.context instanceof Activity)) {
            return;
        }
        if (this.isFullScreen) {
        	// When b is true, orientation 8 is used instead of 0. Both values set the fullscreen
        	// window flag in setOrientation.
        	this.setOrientation(b ? 8 : 0);
            if (this.videoView != null) {
            	this.videoView.enterFullScreen(this.containerView);
            	this.videoView.showControls(false);
            }
        }else {
        	this.setOrientation(1);
            if (this.videoView != null) {
            	this.videoView.exitFullScreen(this.containerView);
            	this.videoView.showControls(false);
            }
        }
        final WeakReference<FullScreenListener> listenerRef = this.listenerRef;
        FullScreenListener value = null;
        if (listenerRef != null) {
            value = this.listenerRef.get();
        }
        if (value != null) {
            value.onFullScreenChanged(this.isFullScreen);
        }
    }
	
	/**
	 * Marks the surface gone and then still drains the queue, so queued actions run with no
	 * texture attached.
	 */
	@Override
    public void onSurfaceTextureDestroyed(final IVideoView playerView, final SurfaceTexture surfaceTexture) {
        this.surfaceReady = false;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setSurfaceReady(false);
        }
        this.surfaceTexture = null;
        this.runPendingRunnables();
    }
	
	/**
	 * Stores the texture before handing it to the player so refreshSurface can reattach it later,
	 * then runs the queued actions now that a surface exists.
	 */
	@Override
	public void onSurfaceTextureAvailable(final IVideoView playerView, final SurfaceTexture surfaceTexture) {
        this.surfaceReady = true;
        this.surfaceTexture = surfaceTexture;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setSurfaceTexture(surfaceTexture);
            this.mediaPlayer.setSurfaceReady(this.surfaceReady);
        }
        this.runPendingRunnables();
    }
	
	/**
	 * Ends a drag by seeking to the position stored by onSeekProgressChanged, resetting the layout
	 * first when it reports that orientation n needs it.
	 */
	@Override
    public final void onSeekComplete(final IVideoView playerView, final int n) {
        if (this.mediaPlayer == null) {
            return;
        }
        this.seekToPosition(this.seekPosition, this.checkOrientation(n));
    }
	
	@Override
	public void setAutoPlay(final boolean b) {
        this.autoPlay = b;
        if (this.videoView != null) {
        	this.videoView.setAutoPlay(b);
        }
    }
	
	@Override
    public final void onSeekStart(final IVideoView playerView, final int n) {
        if (this.videoView != null) {
        	this.videoView.updateControls();
        }
    }
	
	/**
	 * The holder is stored even without a player, for refreshSurface; without a player the queued
	 * actions stay queued.
	 */
	@Override
    public void onSurfaceCreated(final IVideoView playerView, final SurfaceHolder surfaceHolder) {
        this.surfaceReady = true;
        this.surfaceHolder = surfaceHolder;
        if (this.mediaPlayer == null) {
            return;
        }
        this.mediaPlayer.setSurfaceHolder(surfaceHolder);
        this.runPendingRunnables();
    }
	
	/**
	 * The model must be a VideoParams or the cast throws; mute state is read from it and it is
	 * tagged with the ad id as a string.
	 */
	@Override
    public void setVideoModel(final VideoModel model) {
        this.videoParams = (VideoParams)model;
        this.isMuted = this.videoParams.isMuted();
        model.setTag(String.valueOf(this.adModel.getAdId()));
    }
	
	public final void openAdLink() {
        LogSender.send(EventFactory.create(this.adModel.getEventData(), true, this.adModel), 5, this.adModel.getRequestId());
    }
	
	/**
	 * Sends the monitor report the first time n divided by n2 exceeds 0.3 while monitoring is
	 * enabled; 31000 of 100000 gives 0.31 and reports, while 30000 gives exactly 0.3 and does not.
	 * The once flag is set even when there is no ad model to report.
	 */
	public void reportPercent30(final long n, final long n2) {
        if (!this.percent30Reported.get()) {
            if (com.bytedance.sdk.openadsdk.monitor.MonitorConfig.getInstance().isEnabled()) {
                if (n * 1.0 / n2 > 0.3) {
                	this.percent30Reported.set(true);
                    if (this.adModel != null) {
                        com.bytedance.sdk.openadsdk.monitor.MonitorReporter.getInstance().report("videoPercent30", this.adModel);
                    }
                }
            }
        }
    }
	
	public boolean isAutoPlay() {
        return this.autoPlay;
    }
	
	@Override
	public abstract void onVideoPlayStateChange(final boolean b, final int n);
	
	/**
	 * Returns 0 without a player, otherwise the player's own state code.
	 */
	@Override
    public final int getMediaState() {
        final BaseMediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getState();
    }
	
	public final VideoViewLayout getVideoView() {
        return this.videoView;
    }
	
	@Override
	public IVideoView getPlayerView() {
        return this.getVideoView();
    }
	
	public final void reportVideoClick() {
        VideoEventReporter.reportClick(this.adModel, this.videoView, this.videoParams);
    }
	
	@Override
	public abstract void onVideoPlayClick(final IVideoView playerView, final View view);
	
	@Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
	
	/**
	 * Pause report with position, accumulated time and duration divided by timeScale; for example
	 * a duration of 30000 with timeScale 1000 is reported as 30.
	 */
	public final void reportVideoPlayed() {
		VideoEventModel.Builder builder = new VideoEventModel.Builder();
		builder.setCurrentPosition(this.getCurrentPosition());
		builder.setDuration(this.getFullDuration() / (long) this.getTimeScale());
		builder.setAccumulatedTime(this.getAccumulatedTime());
		VideoEventReporter.reportPause(this.videoView, builder);
	}
	
	/**
	 * Same fields as the pause report plus the player state, which is 0 when there is no player.
	 */
	public final void reportPlayEnd(final EventExtra extra) {
		VideoEventModel.Builder builder = new VideoEventModel.Builder();
		builder.setCurrentPosition(this.getCurrentPosition());
		builder.setDuration(this.getFullDuration() / (long) this.getTimeScale());
		builder.setAccumulatedTime(this.getAccumulatedTime());
		builder.setPlayerState(this.getMediaState());
		VideoEventReporter.reportPlayEnd(this.videoView, builder, extra);
	}
	
	// Reported only once per controller.
	public final void reportPlayStart(final EventExtra extra) {
		// compareAndSet lets only the first caller through, even across threads; both the media
		// callback and the start report get the full, unscaled duration.
		if (!this.reportedOnce.compareAndSet(false, true)) {
			return;
		}
		final MediaCallback callback = this.mediaCallback;
		if (callback != null) {
			callback.onPlayStart(this.getFullDuration(), this.isMutedState());
		}
		VideoEventModel.Builder builder = new VideoEventModel.Builder();
		builder.setEnabled(this.isEnabled());
		builder.setDuration(this.getFullDuration());
		VideoEventReporter.reportPlayStart(AppContext.get(), this.videoView, builder, extra);
	}
	
	/**
	 * False without a player.
	 */
	public final boolean isMediaPlaying() {
        final BaseMediaPlayer mediaPlayer = this.mediaPlayer;
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
	
	/**
	 * Pauses the player and, unless detached, sends a pause report once a start has been reported;
	 * PAUSE_VIDEO actions and autoPlay taps land here.
	 */
	@Override
    public final void onVideoResume() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
        if (!this.isDetached && this.reportedOnce.get()) {
            this.reportVideoPlayed();
        }
    }
	
	public final void reportVideoPlaying() {
        VideoEventModel.Builder builder = new VideoEventModel.Builder();
        builder.setCurrentPosition(this.getCurrentPosition());
        builder.setDuration(this.getFullDuration() / (long) getTimeScale());
        builder.setAccumulatedTime(this.getAccumulatedTime());
        VideoEventReporter.reportPlaying(this.getVideoView(), builder);
    }

    /**
     * Like the other reports it scales the duration by timeScale, and it adds the error details.
     */
    public final void reportPlayError(VideoErrorInfo errorInfo) {
		VideoEventModel.Builder builder = new VideoEventModel.Builder();
		builder.setAccumulatedTime(this.getAccumulatedTime());
        builder.setDuration(this.getFullDuration() / (long)this.getTimeScale());
        builder.setCurrentPosition(this.getCurrentPosition());
        builder.setErrorInfo(errorInfo);
        VideoEventReporter.reportPlayError(this.getVideoView(), builder);
	}
	
	@Override
	public final void setEventListener(final VideoEventListener eventListener) {
		this.eventListener = eventListener;
	}
	
	@Override
	abstract public boolean loadVideo(final VideoModel model);
	
	/**
	 * Asks the player rather than using totalDuration; returns 0 without a player.
	 */
	@Override
    public final long getFullDuration() {
        final VideoPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return 0L;
        }
        return mediaPlayer.getDuration();
    }
	
	@Override
	public abstract void onVideoStart();
	
	/**
	 * Sum of current position and accumulated time, for example 5000 + 12000 = 17000.
	 */
	@Override
    public final long getTotalPlayTime() {
        return this.getCurrentPosition() + this.getAccumulatedTime();
    }
	
	/**
	 * Uses the furthest position, so seeking backwards does not lower the reported progress.
	 */
	@Override
    public final int getPlayProgress() {
        return ProgressUtils.calculatePercent(this.maxPlayPosition, this.totalDuration);
    }
	
	@Override
	public abstract void onVideoRelease();
	
	@Override
	public abstract void onVideoRestart();
	
	public void setTimeScale(final int timeScale) {
		this.timeScale = timeScale;
	}
	
	public int getTimeScale() {
		return this.timeScale;
	}
	
	@Override
	public boolean isPlayable() {
        return true;
    }
	
	@Override
    public boolean isPaused() {
        return this.isPaused;
    }
	
	@Override
    public boolean isMutedState() {
        return this.isMuted;
    }
	
	/**
	 * Runs a copy of the queue so a runnable that queues another does not disturb the loop; the
	 * clear afterwards empties the queue, including any such additions.
	 */
	public void runPendingRunnables() {
		if (this.pendingRunnables.isEmpty()) {
			return;
		}
		final List<Runnable> list = new ArrayList<Runnable>(this.pendingRunnables);
		final Iterator<Runnable> iterator = list.iterator();
		while (iterator.hasNext()) {
			iterator.next().run();
		}
		this.pendingRunnables.clear();
	}
	
	/**
	 * Closes the layout and reports play-state change 3 to the subclass, the same call onBackClick
	 * makes outside fullscreen.
	 */
	@Override
    public final void onCloseClick(final IVideoView playerView, final View view) {
        if (this.videoView != null) {
        	this.videoView.close();
        }
        this.onVideoPlayStateChange(true, 3);
    }
	
	/**
	 * No player counts as ended.
	 */
	public final boolean isVideoEnded() {
        final BaseMediaPlayer mediaPlayer = this.mediaPlayer;
        return mediaPlayer == null || mediaPlayer.isEnded();
    }
	
	/**
	 * Posts at the front of the main queue so the player's progress notification runs ahead of
	 * other pending messages; progressRunnable calls this.
	 */
	public void updateProgress() {
        this.handler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                AbstractVideoController controller = AbstractVideoController.this;
                if (controller.mediaPlayer != null) {
                    boolean surfaceReady = controller.surfaceReady;
                    AbstractVideoController.this.mediaPlayer.notifyProgress();
                }
            }
        });
    }
	
	@Override
    public final void onPlayClick(final IVideoView playerView, final View view) {
        this.handlePlayClick(playerView, view, false);
    }
	
	/**
	 * Turns percent n into a position; n of 40 with a total of 20000 gives 8000, and without a
	 * positive duration the target is 0. The value is only stored and shown here, and
	 * onSeekComplete performs the seek.
	 */
	@Override
    public final void onSeekProgressChanged(final IVideoView playerView, final int n, final boolean b) {
        if (this.context == null) {
            return;
        }
        final long totalDuration = this.totalDuration;
        final long n2 = (long)(n * totalDuration * 1.0f / 100.0f);
        if (totalDuration > 0L) {
            this.seekPosition = (int)n2;
        }else {
            this.seekPosition = 0L;
        }
        if (this.videoView != null) {
        	this.videoView.setSeekPosition(this.seekPosition);
        }
    }
	
	@Override
    public final boolean isVideoCompleted() {
        return this.isCompleted;
    }
	
	@Override
    public boolean isVideoHidden() {
        return this.isHidden;
    }
	
	/**
	 * In fullscreen, back only leaves fullscreen and returns to orientation 1 without notifying
	 * the fullscreen listener; otherwise it acts like the close button.
	 */
	@Override
    public final void onBackClick(final IVideoView playerView, final View eventSource) {
        if (this.isFullScreen) {
        	this.setFullScreen(false);
            if (this.videoView != null) {
            	this.videoView.exitFullScreen(this.containerView);
            }
            this.setOrientation(1);
        }
        else {
            this.onVideoPlayStateChange(true, 3);
        }
    }
	
	@Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
	
	public boolean isEnabled() {
        return this.enabled;
    }
}
