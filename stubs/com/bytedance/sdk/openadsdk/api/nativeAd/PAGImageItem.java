// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): an image of a native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * No getters here, unlike Pangle's image item.
 */
public final class PAGImageItem {
    private final int width;
    private final int height;
    private final String imageUrl;

    public PAGImageItem(int width, int height, String imageUrl) {
        this.width = width;
        this.height = height;
        this.imageUrl = imageUrl;
    }
}
