// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a piece of work the SDK runs later.
package com.bytedance.sdk.openadsdk.mediation.common.base;

public interface Task extends Runnable {
}
