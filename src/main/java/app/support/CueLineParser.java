/*
 * Parses one WebVTT cue. The timing line, already matched by CUE_PATTERN, gives the start and end,
 * and the lines after it, up to a blank line or the end, become its text. Timestamps convert to
 * microseconds.
 */
package app.support;

import com.google.common.base.Charsets;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads a WebVTT cue: its timing line and the text lines after it. */
public final class CueLineParser {
    /** "start --> end" and the settings after it. */
    public static final Pattern CUE_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private CueLineParser() {
    }

    /** The cue whose timing line matched; its text runs to the next blank line. */
    public static WebVttCue parseCue(String id, Matcher timing, ByteBufferReader reader, List<CueStyle> styles) {
        long start;
        long end;
        try {
            start = parseTimestampUs(timing.group(1));
            end = parseTimestampUs(timing.group(2));
        } catch (NumberFormatException e) {
            Logger.warn("WebvttCueParser", "Skipping cue with bad header: " + timing.group());
            return null;
        }
        StringBuilder text = new StringBuilder();
        String line = reader.readLine(Charsets.UTF_8);
        // The blank line that ends the cue is consumed; a line of spaces is not blank, so after
        // trimming it adds an empty line.
        while (line != null && !line.isEmpty()) {
            if (text.length() > 0) {
                // Lines are joined with '\n', and no newline is left at the end.
                text.append('\n');
            }
            text.append(line.trim());
            line = reader.readLine(Charsets.UTF_8);
        }
        return new WebVttCue(id, start, end, text.toString());
    }

    /** "[hh:]mm:ss.ttt" in microseconds. */
    public static long parseTimestampUs(String timestamp) {
        long value = 0;
        // Example "01:02.500": 0*60+1, then 1*60+2, gives 62 s; times 1000 is 62000 ms; plus 500
        // is 62500 ms; times 1000 is 62,500,000 µs.
        String[] parts = timestamp.split("\\.", 2);
        for (String part : parts[0].split(":")) {
            value = value * 60 + Long.parseLong(part);
        }
        value *= 1000;
        if (parts.length == 2) {
            // The fraction is added as a count of milliseconds, so it is expected to have three
            // digits; with no fraction the time is whole seconds. An empty or non-numeric part
            // throws NumberFormatException.
            value += Long.parseLong(parts[1]);
        }
        return value * 1000;
    }
}
