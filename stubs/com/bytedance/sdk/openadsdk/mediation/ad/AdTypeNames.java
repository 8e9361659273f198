// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the names of ad types, for logs and reports.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class AdTypeNames {
    private AdTypeNames() {
    }

    /** The name of a level kind (a bidding type): 0 publisher price, 1 and 3 client bidding, 2 server bidding, 100 P layer. */
    public static String getName(int type) {
        switch (type) {
            case 0:
                return "normal";
            case 1:
            case 3:
                return "client_bidding";
            case 2:
                return "server_bidding";
            case 100:
                return "p_layer";
            default:
                return "unknown";
        }
    }

    /** The name of an ad format. */
    public static String nameOf(int adType) {
        switch (adType) {
            case 1:
                return "banner";
            case 3:
                return "app_open";
            case 5:
                return "native";
            case 7:
                return "reward";
            case 8:
                return "interstitial";
            default:
                return "unknown";
        }
    }

    /** "sub ad type:bidding kind". */
    public static String resolveName(int subAdType, int biddingType) {
        return subAdType + ":" + getName(biddingType);
    }
}
