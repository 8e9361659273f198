// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the app open load
// listener.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGAppOpenAdLoadListener extends PAGLoadListener<PAGAppOpenAd> {
}
