/*
 * A Runnable that carries a finished request's owner, unit, result, sink, listener, id and
 * tracker. run hands the unit, id and result to the sink.
 */
package app.support;

/** Hands a successful ad request's result to its sink, on the owner's handler thread. */
public final class AdLoadSuccessState implements Runnable {
    public final AdOwner owner;
    public final AdUnit adUnit;
    public final ProgressStyle result;
    public final AdSink sink;
    public final AdListener listener;
    public final String unitId;
    public final AdTracker tracker;

    public AdLoadSuccessState(AdOwner owner, AdUnit adUnit, ProgressStyle result, AdSink sink, AdListener listener, String unitId, AdTracker tracker) {
        this.owner = owner;
        this.adUnit = adUnit;
        this.result = result;
        this.sink = sink;
        this.listener = listener;
        this.unitId = unitId;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // With a null sink, run does nothing and the result is dropped.
        if (this.sink != null) {
            this.sink.onAdLoaded(this.adUnit, this.unitId, this.result);
        }
    }
}
