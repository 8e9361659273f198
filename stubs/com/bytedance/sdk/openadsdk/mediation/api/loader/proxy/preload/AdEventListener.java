// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the show events of a preloaded ad, for the publisher.
package com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.preload;

import com.bytedance.sdk.openadsdk.mediation.api.internal.ad.listener.AdShowListener;

public interface AdEventListener extends AdShowListener {
}
