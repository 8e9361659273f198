/*
 * Mutable counters that a decoder increments; all of them start at zero.
 */
package app.support;

/** Counters of a decoder, updated while it runs. */
public final class DecoderStats {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
