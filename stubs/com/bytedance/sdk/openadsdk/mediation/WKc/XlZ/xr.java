// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: counts the shows of each sort index (see core.stats.ShowRecorder).
package com.bytedance.sdk.openadsdk.mediation.WKc.XlZ;

import com.bytedance.sdk.openadsdk.mediation.core.stats.ShowRecorder;

public final class xr {
    private static final xr INSTANCE = new xr();

    private xr() {
    }

    public static xr QF() {
        return INSTANCE;
    }

    public void QF(int sortIndex, double ecpm) {
        ShowRecorder.getInstance().record(sortIndex, ecpm);
    }
}
