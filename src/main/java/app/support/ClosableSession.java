/*
 * Holds the two channels and three mutable fields: the pending timeout task, a closed flag and the
 * result.
 */
package app.support;

/**
 * A session over an input and an output channel, closed once: by its timeout or when done; the
 * result goes to complete.
 */
public class ClosableSession {
    public final Channel inputChannel;
    public final Channel outputChannel;
    public Runnable timeoutTask;
    public boolean closed;
    public Object result;

    public ClosableSession(Channel inputChannel, Channel outputChannel) {
        this.inputChannel = inputChannel;
        this.outputChannel = outputChannel;
    }

    /**
     * Only stores the result and leaves closed and timeoutTask unchanged; a later call overwrites
     * an earlier result.
     */
    public void complete(Object result) {
        this.result = result;
    }

    /** One direction of a session. */
    public interface Channel {
        void shutDown();
    }
}
