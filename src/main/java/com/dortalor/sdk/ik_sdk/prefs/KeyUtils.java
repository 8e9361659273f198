/*
 * Both key helpers return the key they are given unchanged, including null.
 */
package com.dortalor.sdk.ik_sdk.prefs;

public abstract class KeyUtils {

    public static String sanitizeKey(String key) {
        return key;
    }

    public static String normalizeKey(String key) {
        return key;
    }
}
