// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central): a value
// held as its string, read as a number or boolean on demand.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

final class RemoteValue implements FirebaseRemoteConfigValue {
    static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;

    RemoteValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return this.value;
    }

    @Override
    public long asLong() {
        try {
            return Long.parseLong(this.value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + this.value + "] cannot be converted to a long.", e);
        }
    }

    @Override
    public boolean asBoolean() {
        if (TRUE.matcher(this.value).matches()) {
            return true;
        }
        if (FALSE.matcher(this.value).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + this.value + "] cannot be interpreted as a boolean.");
    }
}
