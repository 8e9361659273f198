/*
 * Immutable holder of a bid response's content string.
 */
package app.support;

/** The content of a bid response. */
public final class BidPayload {
    public final String content;

    public BidPayload(String content) {
        this.content = content;
    }
}
