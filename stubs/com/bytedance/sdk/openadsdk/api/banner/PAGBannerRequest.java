// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): a banner request.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGBannerRequest extends PAGRequest {
    public PAGBannerRequest(PAGBannerSize size) {
    }
}
