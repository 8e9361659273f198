// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the show events of a full-screen ad, for the publisher.
package com.bytedance.sdk.openadsdk.mediation.api.internal.ad.listener;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;

public interface AdShowListener extends PAGMAdCallback {
}
