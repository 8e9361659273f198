// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): a native request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGNativeRequest extends PAGRequest {
}
