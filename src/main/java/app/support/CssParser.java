package app.support;

import java.util.regex.Pattern;

/** Reads the CSS of WebVTT style blocks, token by token. */
public final class CssParser {
    /**
     * Captures the quoted value in [voice="..."]; the value cannot contain a quote.
     */
    public static final Pattern ATTRIBUTE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Group 1 is the number and group 2 the unit: "1.5em" gives 1.5 and em, and ".5px" gives .5
     * and px; "1." and "12pt" do not match.
     */
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final StringBuilder builder = new StringBuilder();
    public final ByteBufferReader reader = new ByteBufferReader();

    /** Skips whitespace and comments. */
    public static void skipWhitespace(ByteBufferReader input) {
        boolean skipping = true;
        // Stops at the first byte that is neither whitespace nor a comment start, or at the limit.
        while (input.bytesLeft() > 0 && skipping) {
            char c = (char) input.data[input.position];
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f') {
                input.setPosition(input.position + 1);
            } else if (c == '/' && input.bytesLeft() >= 2 && input.data[input.position + 1] == '*') {
                int position = input.position + 2;
                while (position + 1 < input.limit && !(input.data[position] == '*' && input.data[position + 1] == '/')) {
                    position++;
                }
                input.setPosition(Math.min(position + 2, input.limit));
            } else {
                skipping = false;
            }
        }
    }

    /** The next token: a name, or one special character; null at the end. */
    public static String nextToken(ByteBufferReader input, StringBuilder builder) {
        skipWhitespace(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = readPropertyName(input, builder);
        // An empty run means the next byte is not a name character, so that byte is returned
        // alone; "color:red" yields color, then :, then red.
        if (!"".equals(identifier)) {
            return identifier;
        }
        char c = (char) input.data[input.position];
        input.setPosition(input.position + 1);
        return String.valueOf(c);
    }

    /** The run of name characters at the position ("" when there is none). */
    public static String readPropertyName(ByteBufferReader input, StringBuilder builder) {
        // The shared builder is cleared first; the result is a new string, so later calls do not
        // change it.
        builder.setLength(0);
        int position = input.position;
        while (position < input.limit) {
            char c = (char) input.data[position];
            // '#', '.' and '-' count as name characters, so "#id.cls" comes back as one token.
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_') {
                builder.append(c);
                position++;
            } else {
                break;
            }
        }
        // When nothing matches, the position stays where it was and "" is returned.
        input.setPosition(position);
        return builder.toString();
    }
}
