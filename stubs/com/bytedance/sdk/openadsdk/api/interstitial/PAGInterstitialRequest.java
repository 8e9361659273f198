// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): an interstitial request.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGInterstitialRequest extends PAGRequest {
}
