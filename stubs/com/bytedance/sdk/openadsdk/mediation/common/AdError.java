// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// an error of the mediation host, with its code and message (msg is the same text).
package com.bytedance.sdk.openadsdk.mediation.common;

public class AdError {
    public final int code;
    public final String message;
    public final String msg;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.msg = message;
    }

    /** The host's text for one of its error codes. */
    public static String messageOf(int code) {
        switch (code) {
            case 10004:
                return "Invalid bidding token state";
            case 10013:
                return "The slot is restricted";
            case 20005:
                return "No fill: every ad source failed";
            case 20006:
                return "No fill: server bidding returned no ad";
            case 40031:
                return "The slot is not of this ad type";
            case 40034:
                return "Preloaded ads are turned off";
            case 40037:
                return "Cached ads are turned off";
            case 40044:
                return "The ad source is blocked after repeated errors";
            case 40052:
                return "No ad is ready to show";
            case 40063:
                return "The show event did not come from the ad network";
            case 41011:
                return "The ad failed to show";
            case 41041:
                return "The ad source reached its request frequency cap";
            case 41042:
                return "The ad source was requested again too soon";
            case 50100:
                return "The ad price is below the waterfall floor";
            case 95101:
                return "The ad price is below the bid floor";
            case 95103:
                return "The ad source returned no ad";
            default:
                return "Unknown error " + code;
        }
    }

    @Override
    public String toString() {
        return "AdError{code=" + this.code + ", message=" + this.message + "}";
    }
}
