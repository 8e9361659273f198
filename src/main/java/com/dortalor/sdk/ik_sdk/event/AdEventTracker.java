/*
 * Passes the format string straight to the callbacks tracker, adding no behaviour of its own.
 */
package com.dortalor.sdk.ik_sdk.event;

/** The show tracker of a widget format (see callbacks.AdEventTracker). */
public class AdEventTracker extends com.dortalor.sdk.ik_sdk.callbacks.AdEventTracker {
    public AdEventTracker(String format) {
        super(format);
    }
}
