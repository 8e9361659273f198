/*
 * Wraps a media player and tracks its lifecycle as an integer state, which MediaPlayer callbacks
 * set, and a released flag, which starts true. Static accessors let other classes read and write
 * the fields of a given wrapper. isPlayable uses both: a released wrapper never plays, and
 * otherwise only the prepared, playing, paused or completed state qualifies. Start listeners are
 * held weakly, so registering one does not keep it alive.
 */
package app.support;

import android.media.MediaPlayer;

import com.bytedance.sdk.component.utils.qnq;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A video ad's media player and its state, driven by PlayerTasks on a worker handler. States: 205
 * prepared, 206 playing, 207 paused, 209 completed, 200 failed.
 */
public final class PlayerWrapper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    public MediaPlayerHolder player;
    public qnq handler;
    public String sourceTag;
    /**
     * Starts true, so a new wrapper is not playable until setReleased clears it.
     */
    public boolean released = true;
    public boolean playing;
    /**
     * Starts at 0, a state that isPlayable rejects.
     */
    public int playerState;
    /**
     * The garbage collector may clear a WeakReference, so get can return null for any entry.
     */
    public final ArrayList<WeakReference<PlayerStartListener>> listeners = new ArrayList<>();

    public PlayerWrapper(qnq handler) {
        this.handler = handler;
    }

    public static MediaPlayerHolder getPlayer(PlayerWrapper wrapper) {
        return wrapper.player;
    }

    public static void setPlayer(PlayerWrapper wrapper, MediaPlayerHolder player) {
        wrapper.player = player;
    }

    public static void setSourceTag(PlayerWrapper wrapper, String tag) {
        wrapper.sourceTag = tag;
    }

    public static void setReleased(PlayerWrapper wrapper, boolean released) {
        wrapper.released = released;
    }

    public static ArrayList<WeakReference<PlayerStartListener>> getListeners(PlayerWrapper wrapper) {
        return wrapper.listeners;
    }

    public static void setPlayerState(PlayerWrapper wrapper, int state) {
        wrapper.playerState = state;
    }

    public static qnq getHandler(PlayerWrapper wrapper) {
        return wrapper.handler;
    }

    public static void setHandler(PlayerWrapper wrapper, qnq handler) {
        wrapper.handler = handler;
    }

    public static void setPlaying(PlayerWrapper wrapper, boolean playing) {
        wrapper.playing = playing;
    }

    /** A player can start once it is prepared, and again when paused or finished. */
    public boolean isPlayable() {
        // Example: state 207 after a pause with released false gives true; the same state with
        // released true gives false.
        return !this.released && (this.playerState == 205 || this.playerState == 206 || this.playerState == 207 || this.playerState == 209);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.playerState = 205;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.playerState = 209;
        this.playing = false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        this.playerState = 200;
        this.playing = false;
        // Returning true tells MediaPlayer that the error was handled, so onCompletion is not
        // called after it.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false leaves info events unhandled, and nothing is recorded.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    }
}
