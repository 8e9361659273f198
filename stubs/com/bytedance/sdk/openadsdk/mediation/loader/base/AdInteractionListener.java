// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// how one ad source's request ended.
package com.bytedance.sdk.openadsdk.mediation.loader.base;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdLoadResult;

public interface AdInteractionListener {
    void onLoadSuccess(AdLoadResult result);

    void onLoadFail(AdLoadResult result);
}
