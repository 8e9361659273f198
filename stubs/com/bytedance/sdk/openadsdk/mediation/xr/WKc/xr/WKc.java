// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: what a full-screen ad is bound with (see api.loader.request.BindParams).
package com.bytedance.sdk.openadsdk.mediation.xr.WKc.xr;

public class WKc {
}
