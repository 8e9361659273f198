// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the obj of a layer's timeout message: one shared Integer per level, so that
// Handler.removeMessages(what, key) finds the message by identity.
package com.bytedance.sdk.openadsdk.mediation.utils;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageKey {
    private static final ConcurrentHashMap<Integer, Integer> KEYS = new ConcurrentHashMap<>();

    private MessageKey() {
    }

    public static Integer of(int level) {
        return KEYS.computeIfAbsent(level, Integer::new);
    }
}
