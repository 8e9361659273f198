/*
 * Holds a payload and three colour slots as plain public fields that callers fill in; any field
 * not set stays null.
 */
package app.support;

/** A result handed between the ad SDK's parts: a payload, plus the colours of a progress ring. */
public class ProgressStyle {
    public Object payload;
    public Object arcColor;
    public Object strokeColor;
    public Object fillColor;

    public ProgressStyle() {
    }

    public ProgressStyle(Object payload) {
        this.payload = payload;
    }

    /** A slot's request loader: its payload is the tracker, settings and queue it loads with. */
    public ProgressStyle(Object tracker, Object settings, Object queue) {
        // Packs the three arguments into one Object array, in this order, which becomes the
        // payload; the colours stay null.
        this(new Object[]{tracker, settings, queue});
    }
}
