// Stand-in for the Pangle ads SDK's code-protection marker annotation (com.pangle.global:ads-sdk, not on
// Maven Central); it has no effect.
package com.bytedance;

public @interface JProtect {
}
