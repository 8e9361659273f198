// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): a banner size in dp.
package com.bytedance.sdk.openadsdk.api.banner;

public final class PAGBannerSize {
    /**
     * Sole size here; Pangle also has 320x50, 728x90.
     */
    public static final PAGBannerSize BANNER_W_300_H_250 = new PAGBannerSize(300, 250);

    private final int width;
    private final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
