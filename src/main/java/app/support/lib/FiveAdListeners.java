/*
 * Per-ad listener slots held in AtomicReferences, so one thread can set a listener and another can
 * read it without a lock. The slots are untyped, so readers cast, as FiveAdVideoReward does with
 * loadListener.
 */
package app.support.lib;

import java.util.concurrent.atomic.AtomicReference;

/** The listeners registered on one FIVE ad, and the ad they are told about. */
public final class FiveAdListeners {
    public final FiveAd ad;
    public final AtomicReference<Object> loadListener = new AtomicReference<>();
    public final AtomicReference<Object> viewListener = new AtomicReference<>();
    public final AtomicReference<Object> errorListener = new AtomicReference<>();

    public FiveAdListeners(FiveAd ad) {
        this.ad = ad;
    }
}
