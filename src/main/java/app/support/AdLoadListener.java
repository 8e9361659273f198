package app.support;

/** Told when an ad request has loaded, or failed to load. */
public interface AdLoadListener {
    void onAdLoaded(ProgressStyle result);

    default void onAdLoadError(PlaybackError error) {
    }
}
