// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: the show events of a full-screen ad, for the publisher.
package com.bytedance.sdk.openadsdk.mediation.xr.WKc.QF.sy;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;

public interface xr extends PAGMAdCallback {
}
