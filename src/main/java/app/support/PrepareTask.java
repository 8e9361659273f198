/*
 * Runnable that marks its StreamOwner's length as known when it runs; kind is stored, but run does
 * not branch on it.
 */
package app.support;

/** Posted to a stream owner's handler once the stream's length is known. */
public final class PrepareTask implements Runnable {
    public final StreamOwner owner;
    public final int kind;

    public PrepareTask(StreamOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.owner.lengthKnown = true;
    }
}
