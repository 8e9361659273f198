// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the assets of a native
// ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    PAGMediaView getMediaView();

    PAGNativeMediaType getMediaType();

    View getAdLogoView();

    View getAdChoicesView();

    enum PAGNativeMediaType {
        PAGNativeMediaTypeImage,
        PAGNativeMediaTypeVideo
    }
}
