/*
 * Pairs each reason an ad cannot load or show with a stable code and a readable message; IKAdError
 * copies both when built from one.
 */
package com.dortalor.android.sdk.data.dto.sdk;

/**
 * The SDK's own reasons for an ad that cannot load or show.
 */
public enum IKSdkErrorCode {
    /**
     * Codes are written out rather than taken from position, so reordering the constants keeps
     * each code; a new constant needs a code not yet in use.
     */
    LOAD_ADS_ERROR(1, "Load ads error"),
    NO_AD_FROM_SERVER(2, "No ad from server"),
    NO_DATA_TO_LOAD_AD(3, "No data to load ad"),
    NO_SCREEN_ID_AD(4, "No screen id ad"),
    AD_NETWORK_NULL(5, "Ad network null"),
    CONTEXT_NOT_VALID(6, "Context not valid"),
    DISABLE_SHOW(7, "Show is disabled"),
    NOT_VALID_ADS_TO_SHOW(8, "No valid ads to show"),
    READY_CURRENT_AD(9, "Current ad is ready"),
    USER_PREMIUM(10, "User is premium"),
    VIEW_GROUP_NULL(11, "View group null"),
    VIEW_GROUP_NOT_VISIBLE(12, "View group not visible");

    private final int code;
    private final String message;

    IKSdkErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
