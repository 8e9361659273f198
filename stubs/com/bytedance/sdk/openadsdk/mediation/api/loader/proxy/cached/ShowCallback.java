// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the show events of a cached full-screen ad, for the publisher.
package com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.cached;

import com.bytedance.sdk.openadsdk.mediation.api.internal.ad.listener.AdShowListener;

public interface ShowCallback extends AdShowListener {
}
