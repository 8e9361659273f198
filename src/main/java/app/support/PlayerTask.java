/*
 * Runs one player operation on a PlayerWrapper, chosen by the kind given at construction, so each
 * action can be posted as a Runnable. The operations are: creating and wiring a MediaPlayerHolder,
 * starting playback and notifying start listeners, posting message code 101 or 104 to the
 * wrapper's handler, handing that handler to QF.QF().QF and clearing it, and pausing. Calls into
 * the media player are wrapped so that a Throwable is swallowed and the steps after it are
 * skipped.
 */
package app.support;

import com.bytedance.sdk.component.uf.QF.QF;
import com.bytedance.sdk.component.utils.qnq;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerTask implements Runnable {
    /**
     * Selects the branch of run: 0 to 5 have their own cases, and any other value pauses.
     */
    public final int kind;
    public final PlayerWrapper player;

    public PlayerTask(PlayerWrapper player, int i) {
        this.kind = i;
        this.player = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                PlayerWrapper player = this.player;
                // Builds a player only when none exists. If the constructor throws, the error is
                // dropped and the null check below ends the task.
                if (PlayerWrapper.getPlayer(player) == null) {
                    try {
                        PlayerWrapper.setPlayer(player, new MediaPlayerHolder());
                    } catch (Throwable th) {
                        th.getMessage();
                    }
                    if (PlayerWrapper.getPlayer(player) != null) {
                        PlayerWrapper.getPlayer(player);
                        // The wrapper itself becomes the player's prepared, completion, error,
                        // buffering, seek, info and video-size listener, so those events come back
                        // to it.
                        PlayerWrapper.setSourceTag(player, "0");
                        ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).preparedListener = player;
                        ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).completionListener = player;
                        ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).errorListener = player;
                        ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).bufferingUpdateListener = player;
                        ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).seekCompleteListener = player;
                        ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).infoListener = player;
                        ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).videoSizeChangedListener = player;
                        // Looping is turned off. A failure here is ignored, and setup still
                        // finishes by clearing the released flag.
                        try {
                            ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).mediaPlayer.setLooping(false);
                        } catch (Throwable unused) {
                        }
                        PlayerWrapper.setReleased(player, false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                PlayerWrapper player = this.player;
                // Starts only when the wrapper reports itself playable and a player exists;
                // otherwise nothing happens.
                if (player.isPlayable() && PlayerWrapper.getPlayer(player) != null) {
                    try {
                        ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).mediaPlayer.start();
                        // Listeners are held weakly, so null or cleared references are skipped
                        // rather than called.
                        Iterator it = PlayerWrapper.getListeners(player).iterator();
                        while (it.hasNext()) {
                            WeakReference weakReference = (WeakReference) it.next();
                            if (!(weakReference == null || weakReference.get() == null)) {
                                ((PlayerStartListener) weakReference.get()).onStarted(player);
                            }
                        }
                        // State 206 is set only after start and every listener call return; a
                        // Throwable from any of them skips it.
                        PlayerWrapper.setPlayerState(player, 206);
                        break;
                    } catch (Throwable th) {
                        th.getMessage();
                        return;
                    }
                }
                break;
            }
            case 2: {
                PlayerWrapper player = this.player;
                // Kinds 2 and 3 both post empty message 101 to the wrapper's handler, and do
                // nothing when the handler is null.
                if (PlayerWrapper.getHandler(player) != null) {
                    PlayerWrapper.getHandler(player).sendEmptyMessage(101);
                }
                return;
            }
            case 3: {
                PlayerWrapper player = this.player;
                if (PlayerWrapper.getHandler(player) != null) {
                    PlayerWrapper.getHandler(player).sendEmptyMessage(101);
                }
                return;
            }
            case 4: {
                PlayerWrapper player = this.player;
                // Kind 4 differs from 2 and 3 only in posting 104.
                if (PlayerWrapper.getHandler(player) != null) {
                    PlayerWrapper.getHandler(player).sendEmptyMessage(104);
                    return;
                }
                return;
            }
            case 5: {
                PlayerWrapper player = this.player;
                // Needs both a handler and its looper. If the QF.QF().QF call throws, the handler
                // stays set.
                if (PlayerWrapper.getHandler(player) != null && PlayerWrapper.getHandler(player).getLooper() != null) {
                    try {
                        QF.QF().QF(PlayerWrapper.getHandler(player));
                        PlayerWrapper.setHandler(player, (qnq) null);
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                PlayerWrapper player = this.player;
                // With no player, the field access throws; like a failed pause, it is swallowed
                // before state 207 and the playing flag are written.
                try {
                    ((MediaPlayerHolder) PlayerWrapper.getPlayer(player)).mediaPlayer.pause();
                    PlayerWrapper.setPlayerState(player, 207);
                    PlayerWrapper.setPlaying(player, false);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
        }
    }
}
