// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: reports a full-screen ad's show, click, callback and show failure (see
// report.AdReporter).
package com.bytedance.sdk.openadsdk.mediation.uf;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.report.AdReporter;
import com.bytedance.sdk.openadsdk.mediation.xr.QF_2;
import com.bytedance.sdk.openadsdk.mediation.xr.sy_2;

public final class fOp {
    private fOp() {
    }

    public static void QF(Ad ad, sy_2 session, QF_2 error, int type, int status, String stack) {
        AdReporter.reportShowFail(ad, session, new AdError(error.QF, error.xr), type, status, stack);
    }

    public static void QF(Ad ad, sy_2 session, int status, String stack, String showStack, boolean lossNotified) {
        AdReporter.reportShow(ad, session, status, stack, showStack, lossNotified);
    }

    public static void QF(Ad ad, sy_2 session, int event, int failed, int status, String stack) {
        AdReporter.reportCallbackCheck(ad, session, event, failed, status, stack);
    }

    public static void xr(Ad ad, sy_2 session, int status, String stack, String clickStack, boolean clickNotified) {
        AdReporter.reportClick(ad, session, status, stack, clickStack, clickNotified);
    }
}
