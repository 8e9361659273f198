/*
 * Only onAdLoaded is required. The error and session callbacks default to doing nothing.
 */
package app.support;

/** Told when an ad request has loaded, or failed to load. */
public interface AdLoadListener {
    void onAdLoaded(ProgressStyle result);

    default void onAdLoadError(PlaybackError error) {
    }

    /** A LINE FIVE ad load whose assets are ready. */
    default void onLoaded(AdLoadSession session) {
    }
}
