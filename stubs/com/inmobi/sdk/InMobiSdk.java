// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads; Maven Central has only 7.2.7, which
// lacks this API): the SDK entry point. Starting needs no set-up here, so it succeeds; no data is gathered,
// so the privacy settings change nothing.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static String getVersion() {
        return "0-stand-in";
    }

    /**
     * Always reports success without checking the account id, unlike the SDK.
     */
    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        listener.onInitializationComplete(null);
    }

    public static void updateGDPRConsent(JSONObject consent) {
    }

    public static void setIsAgeRestricted(boolean ageRestricted) {
    }
}
