/*
 * Sends code 2 to the owner's handler, but only while the owner's pending flag is set.
 */
package app.support;

public final class PendingNotifier {
    public final PendingHost owner;

    public PendingNotifier(PendingHost owner) {
        this.owner = owner;
    }

    public final void notifyIfPending() {
        PendingHost host = this.owner;
        if (host.pending) {
            host.handler.send(2);
        }
    }
}
