// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// a background load of the SDK for a key; no InMobi request is made in this build, so it loads nothing (null).
package com.inmobi.media;

public final class sf {
    public static Object a(sf owner, String key, z5 target) {
        return null;
    }
}
