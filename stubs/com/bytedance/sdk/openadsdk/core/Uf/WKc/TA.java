// Stand-in for an internal class of the Pangle ads SDK (not on Maven Central), under the name the code calls:
// a video player of the SDK; no Pangle video plays in this build, so it is never playing, at 0 of 0 ms.
package com.bytedance.sdk.openadsdk.core.Uf.WKc;

public class TA {
    /** The current position, in ms. */
    public long yn() {
        return 0L;
    }

    /** Whether it is playing. */
    public boolean fOp() {
        return false;
    }

    /** The duration, in ms. */
    public long Ik() {
        return 0L;
    }

    /** Whether playback has completed. */
    public boolean xr() {
        return false;
    }
}
