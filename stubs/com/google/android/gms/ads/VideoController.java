// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the video
// of a native ad's media.
package com.google.android.gms.ads;

public final class VideoController {
    /**
     * Fixed at false; the SDK reports whether the ad's media has video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    /** There is no video to mute. */
    public void mute(boolean muted) {
    }
}
