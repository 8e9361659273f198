/*
 * Callback interface that fetches a bid's ad and reports the result through the fetch and load
 * callbacks.
 */
package app.support;

/** Fetches the ad of a bid response. */
public interface BidFetcher {
    void fetch(BidRequest request, String adUnitId, ProgressStyle bidResponse, AdUnitConfig config, AdManagerCallback fetchCompletion, AdLoadCallback loadCallback);
}
