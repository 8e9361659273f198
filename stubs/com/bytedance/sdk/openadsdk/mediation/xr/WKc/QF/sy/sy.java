// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: whether a full-screen ad could be bound: QF() ready, QF(error) not.
package com.bytedance.sdk.openadsdk.mediation.xr.WKc.QF.sy;

import com.bytedance.sdk.openadsdk.mediation.xr.QF_2;

public interface sy {
    void QF();

    void QF(QF_2 error);
}
