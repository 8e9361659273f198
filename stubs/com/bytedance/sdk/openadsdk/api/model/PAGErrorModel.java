// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): a load or show error.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGErrorModel {
    /** The code of every load in this build: no ad is ever served. */
    public static final int NO_AD_NETWORK = 20001;

    private final int errorCode;
    private final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public String toString() {
        return "PAGErrorModel{code=" + this.errorCode + ", message=" + this.errorMessage + "}";
    }

    /** Reports a failed load on the main thread, as the SDK does after a request. */
    public static void failLater(Runnable report) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(report);
    }

    public static PAGErrorModel noAdNetwork() {
        return new PAGErrorModel(NO_AD_NETWORK, "No ad network in this build");
    }
}
