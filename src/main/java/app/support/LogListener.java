/*
 * Pairs a log tag with the SDK context it logs for; both are fixed once built.
 */
package app.support;

/** A log listener of the LINE FIVE ad SDK: its tag and the context it logs in. */
public final class LogListener {
    public final String tag;
    public final SdkContext sdkContext;

    public LogListener(String tag, SdkContext sdkContext) {
        this.tag = tag;
        this.sdkContext = sdkContext;
    }
}
