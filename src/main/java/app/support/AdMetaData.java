/*
 * Immutable holder of the id of the request an ad came from.
 */
package app.support;

/** What an ad request asked for, kept with the loaded ad. */
public final class AdMetaData {
    public final String requestId;

    public AdMetaData(String requestId) {
        this.requestId = requestId;
    }
}
