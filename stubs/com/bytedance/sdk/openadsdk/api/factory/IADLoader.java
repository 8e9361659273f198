// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): an ad loader of one
// format.
package com.bytedance.sdk.openadsdk.api.factory;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public interface IADLoader<Request extends PAGRequest, Listener> {
    void loadAd(String slotId, Request request, Listener listener);
}
