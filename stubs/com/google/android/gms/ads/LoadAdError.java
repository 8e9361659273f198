// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the error
// every ad load of this build ends with.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    /** The no-fill code: there is no ad network in this build, so no ad is ever served. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Reports a failed load to the callback on the main thread, as the SDK does after a request. */
    public static void failLater(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** The error of every load: nothing is fetched. */
    public static LoadAdError noAdNetwork() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad network in this build", "com.google.android.gms.ads");
    }
}
