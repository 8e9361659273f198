/*
 * Holds the ad collaborators handed in at construction. When a result arrives, it passes them and
 * that result to an AdLoadSuccessState posted on the owner's Handler, so the follow-up runs on
 * that handler's thread rather than the caller's.
 */
package app.support;

import android.os.Handler;

public final class PostingListener implements Callback {

    public final AdOwner owner;

    public final AdConfig config;

    public final AdParams params;

    public final AdSink sink;

    public final AdTracker tracker;

    public final AdListener listener;

    public PostingListener(AdOwner adData, AdConfig adParams, AdParams params,
                           AdSink sendCallback, AdTracker adTracker, AdListener fetchListener) {
        this.owner = adData;
        this.config = adParams;
        this.params = params;
        this.sink = sendCallback;
        this.tracker = adTracker;
        this.listener = fetchListener;
    }

    @Override
    public final void onResult(final ProgressStyle requested) {
        this.owner.getClass();
        final AdUnit adUnit = this.config.adUnit;
        final AdParams adRequest = this.params;
        Handler handler = this.owner.handler;
        final AdListener adListener = this.listener;
        final AdTracker adTracker = this.tracker;
        // The unit comes from config and the unit id from params, while sink is read straight from
        // the field.
        handler.post(new AdLoadSuccessState(this.owner, adUnit, requested, sink, adListener,
                adRequest.unitId, adTracker));
    }
}
