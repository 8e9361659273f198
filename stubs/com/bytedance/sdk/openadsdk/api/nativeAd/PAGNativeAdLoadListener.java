// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the native load listener.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGNativeAdLoadListener extends PAGLoadListener<PAGNativeAd> {
}
