// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the reward check's answer: whether the reward holds, what it is, and why not.
package com.bytedance.sdk.openadsdk.mediation.core.reward;

import java.util.Map;

public class RewardResult {
    private final boolean verified;
    private final float amount;
    private final String name;
    private final Map<String, Object> extra;

    public RewardResult(boolean verified, float amount, String name, Map<String, Object> extra) {
        this.verified = verified;
        this.amount = amount;
        this.name = name;
        this.extra = extra;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public float getAmount() {
        return this.amount;
    }

    public String getName() {
        return this.name;
    }

    public Map<String, Object> getExtra() {
        return this.extra;
    }
}
