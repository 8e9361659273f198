// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central): one config
// value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    boolean asBoolean();
}
