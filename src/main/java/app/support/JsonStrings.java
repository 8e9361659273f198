/*
 * One static method that writes a Java string into the caller's builder as a JSON string literal.
 */
package app.support;

/** Writes strings as JSON text. */
public final class JsonStrings {
    private JsonStrings() {
    }

    /** Appends value in double quotes, escaping quotes, backslashes and control characters. */
    public static void appendQuoted(StringBuilder builder, String value) {
        // A null value throws NullPointerException at value.length(), after the opening quote has
        // already been appended.
        builder.append('"');
        // Walks UTF-16 chars one at a time, so a surrogate pair passes through as two raw chars.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
