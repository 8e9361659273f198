// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: an error of a full-screen ad: its code (QF) and message (xr).
package com.bytedance.sdk.openadsdk.mediation.xr;

import com.bytedance.sdk.openadsdk.mediation.common.AdError;

public class QF_2 {
    public final int QF;
    public final String xr;

    public QF_2(int code, String message) {
        this.QF = code;
        this.xr = message;
    }

    /** The host's text for one of its error codes. */
    public static String QF(int code) {
        return AdError.messageOf(code);
    }
}
