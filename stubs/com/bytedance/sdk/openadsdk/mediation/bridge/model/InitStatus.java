// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the outcome of starting one ad network.
package com.bytedance.sdk.openadsdk.mediation.bridge.model;

public final class InitStatus {
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int NOT_ALLOWED = 2;
    public static final int NO_INIT = 3;

    private InitStatus() {
    }
}
