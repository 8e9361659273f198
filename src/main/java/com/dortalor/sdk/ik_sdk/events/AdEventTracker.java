/*
 * Extends the event tracker, which itself forwards the format to the callbacks tracker unchanged.
 */
package com.dortalor.sdk.ik_sdk.events;

/** The show tracker of a widget placement (see callbacks.AdEventTracker). */
public class AdEventTracker extends com.dortalor.sdk.ik_sdk.event.AdEventTracker {
    public AdEventTracker(String format) {
        super(format);
    }
}
