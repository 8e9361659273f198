/*
 * Shared constants and helpers for the Vungle adapter. They turn adapter error codes and Vungle
 * SDK errors into PAGMErrorModel, list the banner sizes on offer, and map the mediation layer's
 * integer privacy flags onto the SDK's PrivacySettings. The privacy helpers treat -1 as "leave
 * unchanged", so only flags the host has set are pushed.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle;

import android.content.Context;
import android.os.Bundle;

import app.support.lib.PrivacySettings;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.vungle.ads.VungleError;

import java.util.ArrayList;

public class VungleAdapterUtils {

    //用于获取广告加载类型，banner或mrec
    public static final String KEY_SUB_AD_TYPE = "sub_ad_type";
    //无效的应用ID错误码值
    public static final int ERROR_INVALID_APP_ID = 101;
    //无效的广告位ID错误码值
    public static final int ERROR_INVALID_PLACEMENT_ID = 102;
    //获取Banner的广告尺寸错误码值
    public static final int ERROR_INVALID_BANNER_SIZE = 103;
    //传入的MREC广告尺寸不匹配错误码值
    public static final int ERROR_MREC_SIZE_NOT_MATCHING = 105;
    public static final int ERROR_INVALID_SUB_AD_TYPE = 107;
    //context不为Activity
    public static final int ERROR_CONTEXT_NOT_ACTIVITY = 108;
    public static final int ERROR_RETURN_INVALID_BIDDING_TOKEN = 110;
    //Vungle SDK在bidding初始化未完成的错误码值
    public static final int ERROR_SDK_NOT_INITIALIZED = 111;

    // 无效的context错误码值
    public static final int ERROR_INVALID_CONTEXT = 106;

    /**
     * Server-parameter key that initialize reads the Vungle app ID from.
     */
    public static final String KEY_APP_ID = "app_id";

    // 广告未加载错误码值
    public static final int ERROR_AD_NOT_READY = 104;
    public static final int ERROR_ICON_NOT_IMAGEVIEW = 109;
    public static final String TAG = "vungle_in_pangle";

    /**
     * The same adn_slot_id key that LineRewardedAd reads its placement from.
     */
    public static final String KEY_PLACEMENT_ID = "adn_slot_id";

    /**
     * Passed with each GDPR status update as the consent message version.
     */
    private static final String MESSAGE_VERSION = "1.0.0";

    /**
     * Looks up a fixed message for each known code and returns the code unchanged; any code
     * without a case, such as 100, gets the default text.
     */
    public static PAGMErrorModel getAdapterError(int code) {
        String errorMessage;
        switch (code) {
            case ERROR_INVALID_APP_ID:
                errorMessage = "invalid app id";
                break;
            case ERROR_INVALID_PLACEMENT_ID:
                errorMessage = "invalid placement id";
                break;
            case ERROR_INVALID_BANNER_SIZE:
                errorMessage = "invalid banner size";
                break;
            case ERROR_AD_NOT_READY:
                errorMessage = "ad not ready";
                break;
            case ERROR_MREC_SIZE_NOT_MATCHING:
                errorMessage = "mrec size not matching";
                break;
            case ERROR_INVALID_CONTEXT:
                errorMessage = "invalid context";
                break;
            case ERROR_INVALID_SUB_AD_TYPE:
                errorMessage = "invalid banner sub ad type";
                break;
            case ERROR_CONTEXT_NOT_ACTIVITY:
                errorMessage = "context must be activity";
                break;
            case ERROR_ICON_NOT_IMAGEVIEW:
                errorMessage = "iconView must be ImageView";
                break;
            case ERROR_RETURN_INVALID_BIDDING_TOKEN:
                errorMessage = "return invalid bidding token";
                break;
            case ERROR_SDK_NOT_INITIALIZED:
                errorMessage = "sdk not initialized";
                break;
            default:
                errorMessage = "Mintegral Adapter error Code: ";
                break;
        }
        return new PAGMErrorModel(code, errorMessage);
    }

    /**
     * Copies the SDK error's own code and localized message, so these codes come from the SDK
     * rather than from the constants above.
     */
    public static PAGMErrorModel getAdnError(VungleError vungleError) {
        int errorCode = vungleError.getCode();
        String errorMessage = vungleError.getLocalizedMessage();
        return new PAGMErrorModel(errorCode, errorMessage);
    }

    /**
     * Builds a new list on every call, holding four sizes given as (300, 50), (320, 50), (300,
     * 250) and (728, 90).
     */
    public static PAGMBannerUtils.PAGMBannerCollection getBannerSizeCollection() {
        ArrayList<PAGMBannerSize> bannerSizeList = new ArrayList<>();
        bannerSizeList.add(new PAGMBannerSize(300, 50));
        bannerSizeList.add(new PAGMBannerSize(320, 50));
        bannerSizeList.add(new PAGMBannerSize(300, 250));
        bannerSizeList.add(new PAGMBannerSize(728, 90));
        return new PAGMBannerUtils.PAGMBannerCollection(bannerSizeList);
    }

    /**
     * Only 0 and 1 change state: 1 sets the CCPA status to true and 0 sets it to false; any other
     * value is only logged.
     */
    public static void setPAConsent(int isPAMConsent) {
        PAGMLog.d(TAG, "getPAConsent", isPAMConsent);
        if (isPAMConsent == 0 || isPAMConsent == 1) {
            PrivacySettings.setCCPAStatus(isPAMConsent == 1);
        }
    }

    /**
     * Each flag of -1 is skipped. A gdprConsent of 1 gives GDPR consent true. doNotSell is
     * inverted, so 0 sets the CCPA status to true and 1 sets it to false. A childDirected of 1
     * sets COPPA to true.
     */
    public static void updatePrivacyStatus(Context context, int doNotSell, int childDirected, int gdprConsent) {

        if (gdprConsent != -1) {
            PrivacySettings.setGDPRStatus(gdprConsent == 1, MESSAGE_VERSION);
        }

        if (doNotSell != -1) {
            PrivacySettings.setCCPAStatus(doNotSell == 0);
        }

        if (childDirected != -1) {
            PrivacySettings.setCOPPAStatus(childDirected == 1);
        }
    }

    /**
     * Returns the stored ad_options_position when the key exists, even when that value is 0, and 1
     * otherwise; the bundle must not be null.
     */
    public static int getAdOptionsPosition(Bundle serverParameters) {
        int position = 1;
        if (serverParameters.containsKey("ad_options_position")) {
            return serverParameters.getInt("ad_options_position");
        }
        return position;
    }
}
