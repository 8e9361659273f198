// Stand-in for an internal class of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central),
// under the name the code calls: the SDK's event log; nothing is reported in this build.
package com.bytedance.sdk.openadsdk.WKc;

public final class KNe {
    private KNe() {
    }

    public static void QF(String event, Object extra, boolean flag, Object data, String slotId) {
    }
}
