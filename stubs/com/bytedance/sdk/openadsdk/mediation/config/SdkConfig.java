// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the SDK-wide settings.
package com.bytedance.sdk.openadsdk.mediation.config;

public final class SdkConfig {
    private final long timeoutMillis;

    public SdkConfig(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** How long a loaded ad object is kept referenced. */
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }
}
