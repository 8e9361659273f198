/*
 * Owns one platform MediaPlayer, registers itself as each of that player's listeners, and forwards
 * every event to the matching public listener field. The fields can be set or swapped at any time
 * and are read only when an event arrives, so an event that comes while its field is null is
 * dropped. Each kind of player event thus reaches at most one outside listener.
 */
package app.support;

import android.media.MediaPlayer;

/** A platform MediaPlayer whose events go to the listeners set on this holder. */
public final class MediaPlayerHolder implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    public final MediaPlayer mediaPlayer;
    public MediaPlayer.OnPreparedListener preparedListener;
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    public MediaPlayer.OnInfoListener infoListener;
    public MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener;

    public MediaPlayerHolder() {
        // Each holder makes its own player and registers before any field is set, so a listener
        // must be in its field before the event it waits for, or that event is lost.
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnBufferingUpdateListener(this);
        this.mediaPlayer.setOnSeekCompleteListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        this.mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (this.preparedListener != null) {
            this.preparedListener.onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (this.completionListener != null) {
            this.completionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // With no error listener this returns false, and the platform then calls onCompletion, so
        // an unhandled error reaches completionListener instead. When a listener is set, its own
        // answer is passed back unchanged.
        return this.errorListener != null && this.errorListener.onError(mp, what, extra);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (this.bufferingUpdateListener != null) {
            this.bufferingUpdateListener.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (this.seekCompleteListener != null) {
            this.seekCompleteListener.onSeekComplete(mp);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returns false when no info listener is set, which tells the player that the info was not
        // handled.
        return this.infoListener != null && this.infoListener.onInfo(mp, what, extra);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (this.videoSizeChangedListener != null) {
            this.videoSizeChangedListener.onVideoSizeChanged(mp, width, height);
        }
    }
}
