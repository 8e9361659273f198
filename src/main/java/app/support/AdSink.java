/*
 * Single callback that receives a request's unit, id and result.
 */
package app.support;

/** Receives the loaded ad of a request. */
public interface AdSink {
    void onAdLoaded(AdUnit adUnit, String unitId, ProgressStyle result);
}
