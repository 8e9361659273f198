/*
 * Parses a WebVTT byte range, given by offset and length, and sends the cues to the given output.
 */
package app.support;

/** A subtitle parser that hands its cues to an output. */
public interface ParserSink {
    void parseWebVtt(byte[] data, int offset, int length, OutputSink output, Cancellable cancellable);
}
