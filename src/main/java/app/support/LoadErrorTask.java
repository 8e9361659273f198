/*
 * A Runnable, so the error report can be handed to an executor or handler and run later; run
 * reports the stored PlaybackError through onAdLoadError.
 */
package app.support;

/** Reports a failed ad load to its listener. */
public final class LoadErrorTask implements Runnable {
    public final AdManager adManager;
    public final AdLoadListener listener;
    public final PlaybackError error;
    public final BidRequest bidRequest;
    public final BidPayload payload;
    public final AdUnitConfig config;
    public final int kind;

    public LoadErrorTask(AdManager adManager, AdLoadListener listener, PlaybackError error, BidRequest bidRequest, BidPayload payload, AdUnitConfig config, int kind) {
        this.adManager = adManager;
        this.listener = listener;
        this.error = error;
        this.bidRequest = bidRequest;
        this.payload = payload;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null listener fails here with NullPointerException at run time, not at construction.
        this.listener.onAdLoadError(this.error);
    }
}
