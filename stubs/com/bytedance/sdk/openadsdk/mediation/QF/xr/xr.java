// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: the show events a full-screen ad's manager hears from the network's ad.
package com.bytedance.sdk.openadsdk.mediation.QF.xr;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;

public interface xr extends PAGMAdCallback {
}
