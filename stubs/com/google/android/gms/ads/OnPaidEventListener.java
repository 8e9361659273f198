// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): paid-event
// listener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
