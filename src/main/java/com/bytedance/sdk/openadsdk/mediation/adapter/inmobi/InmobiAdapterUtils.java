/*
 * Static helpers for the InMobi adapter. They cover error codes and their conversion into
 * PAGMErrorModel, server-parameter keys, the supported banner sizes, consent JSON, placement-id
 * parsing, client-bid reporting and privacy forwarding to InMobiSdk. Adapter-side codes occupy
 * 100–108, codes translated from InMobi request statuses occupy 200–221, and show or reward
 * failures use 300 and 301, so the ranges do not overlap. No member keeps state. getConsentObject
 * feeds both adapter initialization and updatePrivacyStatus.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.sdk.InMobiSdk;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InmobiAdapterUtils {

    /**
     * Log tag used by all PAGMLog calls in these adapter files.
     */
    public static final String TAG = "inmobi_in_pangle";


    // ADN 初始化过程中出现的错误
    public static final int ERROR_ADN_INIT_ERROR = 100;

    // context may not be null.
    public static final int ERROR_INVALID_CONTEXT = 101;
    //accountId may not be null.
    public static final int ERROR_INVALID_APP_ID = 102;
    //app key is invalid
    public static final int ERROR_INVALID_APP_KEY = 103;

    // slotId may not be null.
    public static final int ERROR_INVALID_AD_SLOT_ID = 104;

    // This banner size is not supported.
    public static final int ERROR_INVALID_BANNER_SIZE = 105;

    //mediaView is empty
    public static final int ERROR_EMPTY_NATIVE_MEDIA_VIEW = 106;

    //the returned ads have diverged
    public static final int ERROR_INVALID_NATIVE_AD = 107;

    /**
     * adn sdk 内部抛出异常。
     */
    public static final int ERROR_ADN_INTERNAL_THROWABLE = 108;

    // show fail
    public static final int ERROR_AD_SHOW_FAILED = 300;

    // reward fail
    public static final int ERROR_AD_REWARD_FAILED = 301;

    /**
     * Server-parameter key under which initialize reads the InMobi account id.
     */
    public static final String KEY_ACCOUNT_ID = "app_id";

    /**
     * Server-parameter key whose string value getPlacementId parses as a long.
     */
    public static final String KEY_AD_PLACEMENT_ID = "adn_slot_id";

    /**
     * Server-parameter key read by loadBannerAd: the value 4 selects the native banner path, and
     * anything else, including the default 3, selects the regular banner.
     */
    public static final String KEY_SUB_AD_TYPE = "sub_ad_type";

    /**
     * @param status 请求状态
     * @return {@link PAGMErrorModel}
     */
    public static PAGMErrorModel getInmobiAdnError(@NonNull final InMobiAdRequestStatus status) {
        // Each listed InMobi status, NO_ERROR included, gets its own code from 201 to 221 in the
        // order of the cases. Any status not listed falls to 200. The status message is passed
        // through unchanged. Example: NO_FILL becomes code 203 with InMobi's own message.
        int errorCode;
        switch (status.getStatusCode()) {
            case NO_ERROR:
                errorCode = 201;
                break;
            case NETWORK_UNREACHABLE:
                errorCode = 202;
                break;
            case NO_FILL:
                errorCode = 203;
                break;
            case REQUEST_INVALID:
                errorCode = 204;
                break;
            case REQUEST_PENDING:
                errorCode = 205;
                break;
            case REQUEST_TIMED_OUT:
                errorCode = 206;
                break;
            case INTERNAL_ERROR:
                errorCode = 207;
                break;
            case SERVER_ERROR:
                errorCode = 208;
                break;
            case AD_ACTIVE:
                errorCode = 209;
                break;
            case EARLY_REFRESH_REQUEST:
                errorCode = 210;
                break;
            case AD_NO_LONGER_AVAILABLE:
                errorCode = 211;
                break;
            case MISSING_REQUIRED_DEPENDENCIES:
                errorCode = 212;
                break;
            case REPETITIVE_LOAD:
                errorCode = 213;
                break;
            case GDPR_COMPLIANCE_ENFORCED:
                errorCode = 214;
                break;
            case GET_SIGNALS_CALLED_WHILE_LOADING:
                errorCode = 215;
                break;
            case LOAD_WITH_RESPONSE_CALLED_WHILE_LOADING:
                errorCode = 216;
                break;
            case INVALID_RESPONSE_IN_LOAD:
                errorCode = 217;
                break;
            case MONETIZATION_DISABLED:
                errorCode = 218;
                break;
            case CALLED_FROM_WRONG_THREAD:
                errorCode = 219;
                break;
            case CONFIGURATION_ERROR:
                errorCode = 220;
                break;
            case LOW_MEMORY:
                errorCode = 221;
                break;
            default:
                errorCode = 200;
        }

        return new PAGMErrorModel(errorCode, status.getMessage());
    }

    /**
     * @param code 错误代码
     * @return {@link PAGMErrorModel}
     */
    public static PAGMErrorModel getInmobiAdnError(int code) {
        // Keeps the code as given and only picks a message: 300 and 301 get specific text, and any
        // other code gets the generic text.
        String errMessage;
        switch (code) {
            case ERROR_AD_SHOW_FAILED:
                errMessage = "Inmobi ad failed to show";
                break;
            case ERROR_AD_REWARD_FAILED:
                errMessage = "Inmobi reward ad failed to earn rewards";
                break;
            default:
                errMessage = "Inmobi Adn error Code: ";
        }
        return new PAGMErrorModel(code, errMessage);
    }

    /**
     * Has messages only for the adapter-side codes 101–107. Codes 100 and 108, like any unknown
     * code, get the generic text; InmobiMediationAdapter builds its 100 and 108 models directly
     * with its own messages.
     */
    public static PAGMErrorModel getAdapterError(int code) {
        String errMessage;
        switch (code) {

            case ERROR_INVALID_CONTEXT:
                errMessage = "context might be null";
                break;

            case ERROR_INVALID_APP_ID:
                errMessage = "invalid app id";
                break;

            case ERROR_INVALID_APP_KEY:
                errMessage = "invalid app key";
                break;

            case ERROR_INVALID_AD_SLOT_ID:
                errMessage = "invalid ad slot id";
                break;
            case ERROR_INVALID_NATIVE_AD:
                errMessage = "the returned ads have diverged";
                break;

            case ERROR_EMPTY_NATIVE_MEDIA_VIEW:
                errMessage = "mediaView is empty";
                break;

            case ERROR_INVALID_BANNER_SIZE:
                errMessage = "invalid banner size";
                break;
            default:
                errMessage = "Inmobi Adapter error Code: ";
        }

        return new PAGMErrorModel(code, errMessage);
    }


    /**
     * Offers two fixed sizes, 320x50 and 300x250 in that order, and builds a new list and
     * collection on each call.
     */
    public static PAGMBannerUtils.PAGMBannerCollection getBannerSizeCollections() {
        ArrayList<PAGMBannerSize> bannerSizes = new ArrayList<>();
        bannerSizes.add(new PAGMBannerSize(320, 50));
        bannerSizes.add(new PAGMBannerSize(300, 250));
        return new PAGMBannerUtils.PAGMBannerCollection(bannerSizes, false);
    }

    /**
     * Maps the framework's consent value to InMobi's consent JSON. A value of -1 yields
     * {"gdpr":0}. Any other value sets gdpr to 1, and gdpr_consent_available is true only for 1.
     * Example: 0 gives {"gdpr":1,"gdpr_consent_available":false}.
     */
    public static JSONObject getConsentObject(int gdprConsent) {
        JSONObject consentObj = new JSONObject();
        try {
            if (gdprConsent == -1) {
                consentObj.put("gdpr", 0);
            } else {
                consentObj.put("gdpr", 1);
                consentObj.put("gdpr_consent_available", gdprConsent == 1);
            }
        } catch (JSONException e) {
            // On a JSONException the object is still returned, holding whatever was put before the
            // failure.
            PAGMLog.e(TAG,"getConsentObject", e.getMessage());
        }
        return consentObj;
    }

    /**
     * Returns 0 when the key is missing or empty, or when its value is not a valid long, so
     * callers cannot tell a missing id from a real 0. Example: "1234" gives 1234L, while "12ab"
     * logs and gives 0L. A null bundle throws before the try.
     */
    public static long getPlacementId(Bundle bundle) {
        String placementIdStr = bundle.getString(InmobiAdapterUtils.KEY_AD_PLACEMENT_ID);
        try {
            if (!TextUtils.isEmpty(placementIdStr)) {
                return Long.parseLong(placementIdStr);
            }
        } catch (NumberFormatException nfe) {
            PAGMLog.e(TAG,"placement id cannot be casted to a Long type");
        }
        return 0L;
    }

    /**
     * 如果是竞价流程的广告在加载成功时候设置真实的ecpm
     */
    public static void setCpmAfterAdLoaded(PAGMBaseAd ad, PAGMAdConfiguration configuration, AdMetaInfo adMetaInfo) {
        // Only requests whose server parameter mediation_req_type is 1 report the bid. A missing
        // parameter reads as -1 and is skipped, as is a null adMetaInfo.
        if (configuration.getServerParameters().getInt("mediation_req_type", -1)
                == 1 && adMetaInfo != null) {
            ad.setClientBiddingCpm(adMetaInfo.getBid());
        }
    }

    /**
     * Forwards GDPR consent and, unless coppa is -1, the age-restriction flag to InMobiSdk: coppa
     * 1 sets it true, and any other value sets it false.
     */
    public static void updatePrivacyStatus(int gdpr, int ccpa,int coppa) {
        //get ths privacy you set
        PAGMLog.d(TAG, "gdpr you set is: ", gdpr, ", coppa you set is: ", coppa);
        //set privacy to sdk
        InMobiSdk.updateGDPRConsent(getConsentObject(gdpr));
        // Builds the consent object a second time, only for this log line.
        PAGMLog.d(TAG, "Inmobi API updateGDPRConsent", "(", getConsentObject(gdpr), ")");
        if (coppa != -1) {
            PAGMLog.d(TAG, "Inmobi API setIsAgeRestricted", "(", coppa == 1, ")");
            InMobiSdk.setIsAgeRestricted(coppa == 1);
        }
    }


}
