// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): an app open request.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGAppOpenRequest extends PAGRequest {
    /**
     * Ignored; Pangle honors it.
     */
    public void setTimeout(int timeout) {
    }
}
