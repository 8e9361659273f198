/*
 * Appends the parts in order to a new builder that the caller can keep extending; a null part is
 * appended as the text "null".
 */
package app.support;

/** Starts string builders. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
