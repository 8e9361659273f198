// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the keys of load marks.
package com.bytedance.sdk.openadsdk.mediation.constants;

public final class LoadKeys {
    public static final String INIT_KEY = "init";

    private LoadKeys() {
    }
}
