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
}
