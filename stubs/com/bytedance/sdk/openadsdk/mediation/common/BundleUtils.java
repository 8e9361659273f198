// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a JSON object as a Bundle of strings.
package com.bytedance.sdk.openadsdk.mediation.common;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapters.AdapterManager;

import org.json.JSONObject;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle toBundle(JSONObject json) {
        return AdapterManager.toBundle(json);
    }
}
