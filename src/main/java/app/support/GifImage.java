/*
 * Keeps a GIF's frame decoder inside a state object created once per image; frameDecoder is null
 * until it is set.
 */
package app.support;

/** A decoded GIF resource; its state holds the frame decoder that has the GIF's bytes. */
public final class GifImage {
    public final State state = new State();

    /** What the GIF's frames are drawn from. */
    public static final class State {
        public Object frameDecoder;
    }
}
