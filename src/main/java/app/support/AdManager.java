/*
 * Holds a bid fetcher and a main-looper handler, through which request callbacks post their
 * results.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

/** Runs the ad requests: it fetches bid ads and reports their results on the main thread. */
public final class AdManager {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final BidFetcher bidFetcher;

    public AdManager(BidFetcher bidFetcher) {
        this.bidFetcher = bidFetcher;
    }
}
