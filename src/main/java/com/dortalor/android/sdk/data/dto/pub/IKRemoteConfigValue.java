/*
 * Wraps a remote-config string and reads it as text, as a whole number or as a flag, treating a
 * null value as empty.
 */
package com.dortalor.android.sdk.data.dto.pub;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * One remote-config value as the app reads it, kept as the fetched string.
 */
public final class IKRemoteConfigValue {
    private final String value;

    public IKRemoteConfigValue(String value) {
        this.value = value;
    }

    public IKRemoteConfigValue(FirebaseRemoteConfigValue value) {
        this(value.asString());
    }

    public String getString() {
        return this.value == null ? "" : this.value;
    }

    /** 0 when the value is not a whole number. */
    public long getLong() {
        try {
            // Surrounding spaces are trimmed: " 42 " gives 42, while "4.2" or an empty value gives
            // 0.
            return Long.parseLong(getString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean() {
        String v = getString().trim().toLowerCase(java.util.Locale.ROOT);
        // Case is ignored; any other text, the empty string included, gives false.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }
}
