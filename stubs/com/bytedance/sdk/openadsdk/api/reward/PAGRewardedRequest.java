// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): a rewarded request.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGRewardedRequest extends PAGRequest {
}
