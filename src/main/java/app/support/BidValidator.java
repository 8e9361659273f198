/*
 * A static-only check. Null or empty content is not loadable, and the request and config do not
 * affect the result.
 */
package app.support;

/** Checks that a bid response can be loaded. */
public final class BidValidator {
    private BidValidator() {
    }

    /** A bid response is loadable when it has content. */
    public static boolean isLoadable(BidRequest request, String content, AdUnitConfig config) {
        return content != null && !content.isEmpty();
    }
}
