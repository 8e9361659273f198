package app.support;

/** Outlined string concatenation of the log messages. */
public final class k44 {
    private k44() {
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }
}
