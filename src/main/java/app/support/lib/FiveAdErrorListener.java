/*
 * Receives the FiveAdError of a failure, without the ad itself.
 */
package app.support.lib;

/** Told about any error of a FIVE ad. */
public interface FiveAdErrorListener {
    void onError(FiveAdError error);
}
