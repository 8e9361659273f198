/*
 * Holds an error (code, message, cause), a parse result or shared worker state, depending on which
 * constructor built it; the fields no constructor sets stay null.
 */
package app.support;

/**
 * An ad SDK error: its code, an optional message and cause. The same class also serves as the
 * shared state of a group of render workers (lock, entries, clock).
 */
public class PlaybackError implements FrameRenderTarget {
    public final Object code;
    public final String message;
    public final Throwable cause;
    /**
     * Only the Clock constructor sets lock, entries and clock; otherwise they stay null.
     */
    public Object lock;
    public Object entries;
    public Object clock;
    /** What a parse produced, when this carries a result (kind 9: the cues). */
    public Object value;

    public PlaybackError() {
        this(null, null, null);
    }

    /** The shared state of the impression entries of a slot, timed with clock. */
    public PlaybackError(Clock clock) {
        this(null, null, null);
        this.lock = new Object();
        this.entries = new java.util.ArrayList();
        this.clock = clock;
    }

    /**
     * The int kind is boxed into code, and message and cause stay null.
     */
    public PlaybackError(int kind, Object value) {
        this(kind, null, null);
        this.value = value;
    }

    public PlaybackError(Object code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "PlaybackError{code=" + this.code + ", message=" + this.message + ", cause=" + this.cause + '}';
    }
}
