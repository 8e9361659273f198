// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: the session of a full-screen load (see core.AdSession): WKc sets its ad state, sy
// its show state.
package com.bytedance.sdk.openadsdk.mediation.xr;

import com.bytedance.sdk.openadsdk.mediation.core.AdSession;

public class sy_2 extends AdSession {
    public void WKc(int adState) {
        setAdState(adState);
    }

    public void sy(int showState) {
        setShowState(showState);
    }
}
