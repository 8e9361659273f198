// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): an ad request; nothing
// is requested in this build, so it carries nothing.
package com.bytedance.sdk.openadsdk.api;

public class PAGRequest {
    /** The bid response of a bidding load. */
    public void setAdString(String adString) {
    }
}
