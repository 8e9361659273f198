// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the paid
// value of an impression (none happen in this build).
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
