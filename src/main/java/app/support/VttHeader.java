/*
 * Validates a WebVTT stream's opening line as UTF-8 text, throwing a malformed-container
 * ParserException when the signature is absent.
 */
package app.support;

import androidx.media3.common.ParserException;

import com.google.common.base.Charsets;

/** The header line of a WebVTT file. */
public final class VttHeader {
    private VttHeader() {
    }

    /** Reads the first line, which must start with "WEBVTT". */
    public static void parse(ByteBufferReader reader) throws ParserException {
        int start = reader.position;
        String line = reader.readLine(Charsets.UTF_8);
        if (line == null || !line.startsWith("WEBVTT")) {
            // Rewinds to where it began so a failed check leaves the reader unmoved; a null line
            // means no line was left, and text after the signature still passes.
            reader.setPosition(start);
            throw ParserException.createForMalformedContainer("Expected WEBVTT. Got " + line, null);
        }
    }
}
