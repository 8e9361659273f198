// Stand-in for an internal class of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central),
// under the name the code calls: a value built from one string.
package com.bytedance.sdk.openadsdk.Ik.xr;

public final class QF {
    private String value;

    public void xr(String value) {
        this.value = value;
    }
}
