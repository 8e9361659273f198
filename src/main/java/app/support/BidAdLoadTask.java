/*
 * Runnable that either rejects a bid response or starts loading the ad for it. run checks the
 * response content against the request and ad unit config through BidValidator. A rejected bid
 * becomes a LoadErrorTask posted to the ad manager's main handler. An accepted bid goes to the
 * manager's bid fetcher with a completion callback and a load callback.
 */
package app.support;

public final class BidAdLoadTask implements Runnable {

    public final AdManager adManager;

    public final BidRequest bidRequest;

    /**
     * run casts its payload to BidPayload, so any other payload type fails with
     * ClassCastException.
     */
    public final ProgressStyle bidResponseHolder;

    public final AdUnitConfig adUnitConfig;

    public final AdLoadListener loadListener;

    public final String adUnitId;

    public final FetchCallback fetchCallback;

    public BidAdLoadTask(AdManager adManager, BidRequest bidRequest, ProgressStyle bidResponseHolder, AdUnitConfig adUnitConfig, AdLoadListener loadListener, String adUnitId, FetchCallback fetchCallback) {
        this.adManager = adManager;
        this.bidRequest = bidRequest;
        this.bidResponseHolder = bidResponseHolder;
        this.adUnitConfig = adUnitConfig;
        this.loadListener = loadListener;
        this.adUnitId = adUnitId;
        this.fetchCallback = fetchCallback;
    }

    @Override
    public final void run() {
        AdManager adManager = this.adManager;
        ProgressStyle bidResponseHolder = this.bidResponseHolder;
        String content = ((BidPayload) bidResponseHolder.payload).content;
        BidRequest bidRequest = this.bidRequest;
        AdUnitConfig adUnitConfig = this.adUnitConfig;
        AdLoadListener loadListener = this.loadListener;
        // An unloadable bid response is reported on the main handler; otherwise the ad is fetched.
        if (!BidValidator.isLoadable(bidRequest, content, adUnitConfig)) {
            PlaybackError error = new PlaybackError(ResizeEventType.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_AD_UNLOADABLE, null, null);
            adManager.mainHandler.post(new LoadErrorTask(adManager, loadListener, error, bidRequest, (BidPayload) bidResponseHolder.payload, adUnitConfig, 0));
        } else {
            AdManagerCallback fetchCompletion = new AdManagerCallback(0, adManager, this.fetchCallback);
            AdLoadCallback loadCallback = new AdLoadCallback(adManager, bidRequest, bidResponseHolder, adUnitConfig, loadListener, 1);
            // The fetcher gets two callbacks: fetchCompletion wraps the caller's fetchCallback,
            // and loadCallback carries the same request, response holder, config and listener for
            // the loaded ad.
            adManager.bidFetcher.fetch(bidRequest, this.adUnitId, bidResponseHolder, adUnitConfig, fetchCompletion, loadCallback);
        }
    }
}
