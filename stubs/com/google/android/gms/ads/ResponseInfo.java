// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the
// response of a loaded ad.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    private final Bundle responseExtras = new Bundle();

    public Bundle getResponseExtras() {
        return this.responseExtras;
    }
}
