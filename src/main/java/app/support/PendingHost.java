/*
 * Holds a message channel and a mutable pending flag; the channel sends integer message codes.
 */
package app.support;

/**
 * Host that PendingNotifier reports to: while pending is set, notifications go out through
 * handler.
 */
public final class PendingHost {
    public final Channel handler;
    public boolean pending;

    public PendingHost(Channel handler) {
        this.handler = handler;
    }

    /**
     * Where the host's messages go.
     */
    public interface Channel {
        void send(int what);
    }
}
