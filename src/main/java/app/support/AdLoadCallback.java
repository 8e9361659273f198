package app.support;

/** Passes the result of a bid ad load on to its listener, on the ad manager's main handler. */
public final class AdLoadCallback {
    public final AdManager adManager;
    public final BidRequest bidRequest;
    public final ProgressStyle bidResponse;
    public final AdUnitConfig config;
    public final AdLoadListener listener;
    public final int kind;

    public AdLoadCallback(AdManager adManager, BidRequest bidRequest, ProgressStyle bidResponse, AdUnitConfig config, AdLoadListener listener, int kind) {
        this.adManager = adManager;
        this.bidRequest = bidRequest;
        this.bidResponse = bidResponse;
        this.config = config;
        this.listener = listener;
        this.kind = kind;
    }

    public void onLoaded(final ProgressStyle result) {
        this.adManager.mainHandler.post(() -> this.listener.onAdLoaded(result));
    }

    public void onFailed(PlaybackError error) {
        this.adManager.mainHandler.post(new LoadErrorTask(this.adManager, this.listener, error, this.bidRequest, (BidPayload) this.bidResponse.payload, this.config, this.kind));
    }
}
