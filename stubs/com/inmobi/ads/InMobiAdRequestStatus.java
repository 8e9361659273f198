// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads; Maven Central has only 7.2.7, which
// lacks this API): the outcome of an ad request.
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;

public final class InMobiAdRequestStatus {
    private final StatusCode statusCode;
    private final String message;

    public InMobiAdRequestStatus(StatusCode statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public StatusCode getStatusCode() {
        return this.statusCode;
    }

    public String getMessage() {
        return this.message;
    }

    /** The outcome of every load in this build. */
    static InMobiAdRequestStatus noAdNetwork() {
        return new InMobiAdRequestStatus(StatusCode.NO_FILL, "No ad network in this build");
    }

    /** Reports a load's outcome on the main thread, as the SDK does after a request. */
    static void reportLater(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public enum StatusCode {
        NO_ERROR,
        NETWORK_UNREACHABLE,
        NO_FILL,
        REQUEST_INVALID,
        REQUEST_PENDING,
        REQUEST_TIMED_OUT,
        INTERNAL_ERROR,
        SERVER_ERROR,
        AD_ACTIVE,
        EARLY_REFRESH_REQUEST,
        AD_NO_LONGER_AVAILABLE,
        MISSING_REQUIRED_DEPENDENCIES,
        REPETITIVE_LOAD,
        GDPR_COMPLIANCE_ENFORCED,
        GET_SIGNALS_CALLED_WHILE_LOADING,
        LOAD_WITH_RESPONSE_CALLED_WHILE_LOADING,
        INVALID_RESPONSE_IN_LOAD,
        MONETIZATION_DISABLED,
        CALLED_FROM_WRONG_THREAD,
        CONFIGURATION_ERROR,
        LOW_MEMORY
    }
}
