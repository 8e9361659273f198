// Stand-in for an internal class of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central),
// under the name the code calls: the receiver of the SDK's log lines.
package com.bytedance.sdk.component;

public interface LogCallback {
}
