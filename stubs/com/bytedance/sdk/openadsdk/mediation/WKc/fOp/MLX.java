// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: counts the shows of each slot (see ad.show.ShowStateManager).
package com.bytedance.sdk.openadsdk.mediation.WKc.fOp;

import com.bytedance.sdk.openadsdk.mediation.ad.show.ShowStateManager;

public final class MLX {
    private static final MLX INSTANCE = new MLX();

    private MLX() {
    }

    public static MLX QF() {
        return INSTANCE;
    }

    public void Ld(String slotId) {
        ShowStateManager.getInstance().markShown(slotId);
    }
}
