// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// the show events of an app open ad.
package com.bytedance.sdk.openadsdk.mediation.adapter.appopenad;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;

public interface PAGMAppOpenAdCallback extends PAGMAdCallback {
}
