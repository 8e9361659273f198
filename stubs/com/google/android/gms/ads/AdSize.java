// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): banner
// sizes in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** Width that fills the parent. */
    public static final int FULL_WIDTH = -1;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /** An anchored banner keeps the usual 320x50 proportion at the given width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Context is ignored here, unlike Google Mobile Ads, which sizes this banner from the
        // device screen; width 640 gives 640*50/320 = 100.
        return new AdSize(width, width == FULL_WIDTH ? 50 : Math.max(50, width * 50 / 320));
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, width * 50 / 320));
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }
}
