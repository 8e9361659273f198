/*
 * Carries a typed payload to a Target and lets other threads wait, through this object's monitor,
 * until the message is handled.
 */
package app.support;

/** A message for a player component: its type and payload; processed once handled. */
public final class TargetMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    /**
     * markProcessed writes this under the object's lock, so readers should hold that lock too.
     */
    public boolean processed;

    public TargetMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean delivered) {
        this.processed = true;
        // Wakes every thread waiting on this message's monitor so it can see that processed is now
        // true.
        notifyAll();
    }

    /** A component that handles messages. */
    public interface Target {
        void handleMessage(int type, Object payload) throws androidx.media3.exoplayer.ExoPlaybackException;
    }
}
