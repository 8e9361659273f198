// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what the server knows of the platform a slot runs on.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class PlatformInfo {
}
