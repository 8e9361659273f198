/*
 * Implements Function0 and also serves as a bid request's load callback; the constructor used
 * decides which part works. The six-argument constructor fills every field, sets owner to the ad
 * manager, and supports onLoaded and onFailed. The two-argument constructor leaves those fields
 * null, so only invoke may be used, and it dispatches on kind.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class for several callbacks, chosen by kind. Built from a bid ad request it passes the load
 * result to the request's listener on the ad manager's main handler; built from an owner with kind
 * 10 it is the lazy builder of a CallbackSQLiteOpenHelper's database, with kind 8 a TopicAdapter's
 * ad click.
 */
public final class AdLoadCallback implements Function0<Object> {
    public final Object owner;
    public final AdManager adManager;
    public final BidRequest bidRequest;
    public final ProgressStyle bidResponse;
    public final AdUnitConfig config;
    public final AdLoadListener listener;
    public final int kind;

    public AdLoadCallback(AdManager adManager, BidRequest bidRequest, ProgressStyle bidResponse, AdUnitConfig config, AdLoadListener listener, int kind) {
        this.owner = adManager;
        this.adManager = adManager;
        this.bidRequest = bidRequest;
        this.bidResponse = bidResponse;
        this.config = config;
        this.listener = listener;
        this.kind = kind;
    }

    public AdLoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.adManager = null;
        this.bidRequest = null;
        this.bidResponse = null;
        this.config = null;
        this.listener = null;
        this.kind = kind;
    }

    /**
     * The result is posted, not delivered directly, so the listener hears it later on the main
     * looper.
     */
    public void onLoaded(final ProgressStyle result) {
        this.adManager.mainHandler.post(() -> this.listener.onAdLoaded(result));
    }

    public void onFailed(PlaybackError error) {
        // bidResponse and its payload are read right away, on the calling thread. The payload must
        // be a BidPayload, or the cast throws before anything is posted.
        this.adManager.mainHandler.post(new LoadErrorTask(this.adManager, this.listener, error, this.bidRequest, (BidPayload) this.bidResponse.payload, this.config, this.kind));
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10: {
                CallbackSQLiteOpenHelper helper = (CallbackSQLiteOpenHelper) this.owner;
                // Each invoke builds a new WrappedDatabase from the helper's current fields.
                return new WrappedDatabase(helper.appContext, helper.databaseName, helper.callback, helper.noBackup, helper.encrypted, helper.writeAheadLoggingEnabled);
            }
            case 8: {
                Function0<Unit> onAdClick = ((TopicAdapter) this.owner).onAdClick;
                // Without a click handler, it returns Unit instead of failing.
                return onAdClick != null ? onAdClick.invoke() : Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("AdLoadCallback kind " + this.kind + " is not a lazy builder");
        }
    }
}
