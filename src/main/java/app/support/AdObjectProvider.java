/*
 * Single-getter interface that returns the ad as an untyped object.
 */
package app.support;

/** Gives the loaded ad a show is about to display. */
public interface AdObjectProvider {
    Object getAdObject();
}
