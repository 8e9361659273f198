/*
 * Holds process-wide ad settings as static constants. These are a fixed key string, a per-format
 * token map, first-ad defaults and load timeouts, plus string and boolean settings read once from
 * the SdkUtils config maps during class initialization. The two static blocks run in textual order
 * the first time the class is touched, and every value then stays fixed for the life of the
 * process, so later config changes are not seen. Missing string settings become empty strings, and
 * missing booleans become false, except fcm tracking, which defaults to true. The getters only
 * return the values already resolved.
 */
package com.dortalor.sdk.ik_sdk.preload;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.support.SdkUtils;

import com.dortalor.android.datasourceadapter.model.IKDataSourceAdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import java.util.Map;

public abstract class AdConfig {

    public static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAonirNp660gR5FVSU8wfrwB91OK9ZS1CAm5/PBD3CwSzLRQBZRfZaR/DrXPPtdUbpCVIt6lKsQyh+/PvDNjl7EaooOEQbX6Ofw5qZcsZSxOFWQlpK2QjX5+xSrTYc6apaUPu6B5ksJIia20HG2fktRfgNioZUrBIhvKQg4g06BNyXAty0420cCEjyy8u88T2qgV1HtF1hwfsPT5SOEafc8DpjvEW63AvTdSCYHILEL0erAko71CccFHgQDhQ5UAlRGCT2pyJ8EhrnDFkM3PuMS5HNqKEAA+cE9askVNgTL57krVjSMoI8utf6FvdhHXH4aMfpbI3wI+LvmT1evWbLEwIDAQAB";

    /**
     * Maps ad format names (inter, banner, native, open, reward) to their token strings. A lookup
     * with any other key returns null.
     */
    public static final Map<String, String> adTokens = MapsKt.mapOf(
            new Pair("inter", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHwbogyctsX96l9GR7eLr/MxemUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"),
            new Pair("banner", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHwfOC4JYGoCKSqhAmVhzZpJ+mUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"),
            new Pair("native", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHwkfc/xtee3CB1rnFVk8T7R+mUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"),
            new Pair("open", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsuFk6GVCgtMCgTAlriWQnaTvsnaoTD5JMZLlOfdLnlJP+mUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"),
            new Pair("reward", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHwkKsNrqvnG05LVao2pEVfJOmUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr")
    );

    public static final String environment;
    public static final String token;
    public static final String tokenPurchase;

    static {
        // Each raw config value is cast to String, so a non-string value under one of these keys
        // throws ClassCastException during class initialization and leaves AdConfig unusable.
        String environmentValue = (String) SdkUtils.getStringConfig().get("environment");
        // A null lookup result becomes the empty string, so callers never receive null.
        environment = environmentValue == null ? "" : environmentValue;
        String tokenValue = (String) SdkUtils.getStringConfig().get("token");
        token = tokenValue == null ? "" : tokenValue;
        String tokenPurchaseValue = (String) SdkUtils.getStringConfig().get("token_purchase");
        tokenPurchase = tokenPurchaseValue != null ? tokenPurchaseValue : "";
        // Giá trị được đọc nhưng không dùng.
        SdkUtils.getStringConfig().get("token_impression");
    }

    public static final String paidAdImpressionEvent = "paid_ad_impression";

    public static final String paidAdImpressionCustomEvent = "paid_ad_impression_custom";

    public static final String paidAdImpressionAllEvent = "paid_ad_impression_all";

    public static final long firstAdTimeout = 12000L;

    /**
     * firstAdTimeout holds the same value but is a separate constant. firstAdConfig passes
     * adLoadTimeout into two of its slots, so changing adLoadTimeout changes those slots as well.
     */
    public static final long adLoadTimeout = 12000L;

    /**
     * Default first-ad settings are built once at class load. They use the formats inter and open,
     * the AD_MOB network value and adLoadTimeout twice; what each positional argument means is set
     * by the IKSdkFirstAdDto constructor.
     */
    public static final IKSdkFirstAdDto firstAdConfig = new IKSdkFirstAdDto(
            0,
            "inter",
            IKDataSourceAdNetwork.AD_MOB.getValue(),
            "open",
            Boolean.TRUE,
            adLoadTimeout,
            adLoadTimeout,
            8000L,
            8000L,
            8000L,
            Boolean.TRUE,
            null,
            Boolean.TRUE,
            null,
            null,
            26624,
            null
    );

    public static final boolean userConditionsEnabled;
    public static final boolean metaFlowEnabled;
    public static final boolean fcmTrackingEnabled;
    public static final boolean backupEnabled;

    static {
        // The same cast rule applies as for the strings, so a non-Boolean value under any of these
        // keys throws during class initialization.
        Boolean userConditions = (Boolean) SdkUtils.getBooleanConfig().get("enable_user_conditions");
        userConditionsEnabled = userConditions != null ? userConditions.booleanValue() : false;
        Boolean metaFlow = (Boolean) SdkUtils.getBooleanConfig().get("enable_meta_flow");
        metaFlowEnabled = metaFlow != null ? metaFlow.booleanValue() : false;
        // Giá trị được đọc nhưng không dùng.
        SdkUtils.getBooleanConfig().get("enable_new_rev");
        Boolean fcmTracking = (Boolean) SdkUtils.getBooleanConfig().get("enable_fcm_tracking");
        // Unlike the other flags, an absent value turns fcm tracking on.
        fcmTrackingEnabled = fcmTracking != null ? fcmTracking.booleanValue() : true;
        Boolean backup = (Boolean) SdkUtils.getBooleanConfig().get("enable_backup");
        backupEnabled = backup != null ? backup.booleanValue() : false;
    }

    /**
     * These getters return the values fixed by the static blocks and never read the config again.
     */
    public static String getEnvironment() {
        return environment;
    }

    public static String getToken() {
        return token;
    }

    public static boolean isUserConditionsEnabled() {
        return userConditionsEnabled;
    }

    public static String getPublicKey() {
        return publicKey;
    }
}
