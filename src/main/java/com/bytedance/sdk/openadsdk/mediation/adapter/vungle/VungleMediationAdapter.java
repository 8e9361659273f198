/*
 * Entry point that the mediation layer calls for the Vungle network. initialize starts the Vungle
 * SDK once per process, getBiddingToken hands the SDK's token back for bidding, and each load
 * method picks a concrete ad class, in most cases by the sub_ad_type server parameter, and starts
 * its load. Load results reach the caller only through the callback passed in, since these methods
 * return nothing. A static AtomicBoolean guards initialization across all adapter instances and is
 * cleared again on any failure, so a later call can retry.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.support.lib.VungleInitListener;
import app.support.lib.VungleSdk;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleAppOpenInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleInterstitialRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleNativeBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleRewardAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.VungleWrapperFramework;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Vungle Adapter 入口类
 */
public class VungleMediationAdapter extends PAGMAdapter {


    // 返回Vungle Adapter版本。版本的构成：a.b.c.d
    // 其中 [a.b.c]与对应的Vungle的SDK版本一致
    // d为Adapter的版本号
    @Override
    public String getAdapterVersion() {
        return "7.5.1.2";
    }


    @Override
    public String getSDKVersionInfo() {
        return "7.5.1";
    }

    // 初始化第三方SDK
    // SDK 初始化完成之后需要PAGMInitializationCompleteCallback回调

    private static final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Only the first call does any work; later calls return without calling
     * completionHandler, unless the earlier attempt failed, in which case it is retried.
     */
    @Override
    public void initialize(PAGMInitConfiguration configuration, PAGMInitializationCompleteCallback completionHandler) {
        // compareAndSet makes setting the flag the claim on initialization. A call that arrives
        // while an SDK init is still pending returns at once without any callback, and after a
        // success every later call does the same.
        if (initialized.compareAndSet(false,true)){
            Bundle bundle = configuration.getServerParameters();
            String appId = bundle.getString(VungleAdapterUtils.KEY_APP_ID);
            Context context = configuration.getContext();
            if (TextUtils.isEmpty(appId)) {
                // Each early failure clears the flag before reporting, so the next initialize call
                // starts over.
                initialized.set(false);
                completionHandler.onInitializationFailed(VungleAdapterUtils.getAdapterError(VungleAdapterUtils.ERROR_INVALID_APP_ID));
                return;
            }

            if (null == context) {
                initialized.set(false);
                completionHandler.onInitializationFailed(VungleAdapterUtils.getAdapterError(VungleAdapterUtils.ERROR_INVALID_CONTEXT));
                return;
            }
            // The privacy flags are pushed before the SDK is started.
            int ccpa = configuration.getDoNotSell();
            int coppa = configuration.getChildDirected();
            int gdpr = configuration.getGdprConsent();
            VungleAdapterUtils.updatePrivacyStatus(context, ccpa, coppa, gdpr);
            int paConsent = configuration.getPaConsent();
            // Runs after updatePrivacyStatus, so when paConsent is 0 or 1 it overwrites the CCPA
            // status just set from doNotSell. For example, a doNotSell of 1 sets false, and a
            // paConsent of 1 then sets true.
            VungleAdapterUtils.setPAConsent(paConsent);

            VungleSdk.setIntegrationName(VungleWrapperFramework.vunglehbs, "36");
            // Completes asynchronously. The flag stays set on success, while onError clears it and
            // passes on the SDK's own error code.
            VungleSdk.init(context, appId, new VungleInitListener() {
                @Override
                public void onSuccess() {
                    completionHandler.onInitializationSucceeded();
                }

                @Override
                public void onError(VungleError initError) {
                    initialized.set(false);
                    completionHandler.onInitializationFailed(VungleAdapterUtils.getAdnError(initError));
                }
            });
        }

    }

    // Pangle平台会回调这个方法获取bidding token
    // 需要返回SDK返回的token
    @Override
    public void getBiddingToken(PAGMRtbConfiguration request, PAGMRtbCallback callback) {
        // Checks the SDK's own initialized state, not this class's flag, because the flag is
        // already true while an init is still in progress.
        if (!VungleSdk.isInitialized()) {
            callback.onFailure(VungleAdapterUtils.getAdapterError(VungleAdapterUtils.ERROR_SDK_NOT_INITIALIZED));
            return;
        }
        String biddingToken = VungleSdk.getBiddingToken(request.getContext());
        // A null or empty token is reported as error 110 instead of being passed on.
        if (TextUtils.isEmpty(biddingToken)) {
            callback.onFailure(VungleAdapterUtils.getAdapterError(VungleAdapterUtils.ERROR_RETURN_INVALID_BIDDING_TOKEN));
            return;
        }
        callback.onSuccess(biddingToken);
    }

    // 通过传入封装了广告加载需要所有参数的PAGMRewardAdConfiguration
    // 加载Reward广告
    @Override
    public void loadRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        // A new ad object is made for each request and reports to the callback itself; this method
        // keeps no reference to it.
        VungleRewardAd vungleRewardAd = new VungleRewardAd(configuration, callback);
        vungleRewardAd.loadAd();
    }

    // 获得banner广告所支持尺寸的集合
    @Override
    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(Context context){
        return VungleAdapterUtils.getBannerSizeCollection();
    }


    // 通过传入封装了广告加载需要所有参数的PAGMBannerAdConfiguration
    // 加载Banner广告
    @Override
    public void loadBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        Bundle serverParameters = configuration.getServerParameters();
        // Defaults to 3 when the key is absent; only 4 takes the native-banner path, and every
        // other value gets the standard banner.
        int subAdType = serverParameters.getInt(VungleAdapterUtils.KEY_SUB_AD_TYPE, 3);
        if (subAdType == 4) {
            VungleNativeBannerAd vungleNativeBannerAd = new VungleNativeBannerAd(configuration, callback);
            vungleNativeBannerAd.loadAd();
        } else {
            VungleBannerAd vungleBannerAd = new VungleBannerAd(configuration, callback);
            vungleBannerAd.loadAd();
        }
    }


    // 通过传入封装了广告加载需要所有参数的PAGMInterstitialAdConfiguration
    // 加载Interstitial广告
    @Override
    public void loadInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        Bundle serverParameters = configuration.getServerParameters();
        // Defaults to 16 when the key is absent; only 17 loads the interstitial-reward variant.
        int subAdType = serverParameters.getInt(VungleAdapterUtils.KEY_SUB_AD_TYPE, 16);
        if (subAdType == 17) {
            VungleInterstitialRewardAd interstitialRewardAd = new VungleInterstitialRewardAd(configuration, callback);
            interstitialRewardAd.loadAd();
        } else {
            VungleInterstitialAd interstitialAd = new VungleInterstitialAd(configuration, callback);
            interstitialAd.loadAd();
        }
    }


    // 通过传入封装了广告加载需要所有参数的PAGMAppOpenAdConfiguration
    // 加载appOpen广告
    @Override
    public void loadAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {

        Bundle serverParameters = configuration.getServerParameters();
        // No default is given, so an absent key reads as 0 and falls through to VungleAppOpenAd;
        // only 15 picks the interstitial variant.
        int subAdType = serverParameters.getInt(VungleAdapterUtils.KEY_SUB_AD_TYPE);
        if (subAdType == 15) {
            VungleAppOpenInterstitialAd interstitialAd = new VungleAppOpenInterstitialAd(configuration, callback);
            interstitialAd.loadAd();
        } else {
            VungleAppOpenAd appOpenAd = new VungleAppOpenAd(configuration, callback);
            appOpenAd.loadAd();
        }
    }


    // 通过传入封装了广告加载需要所有参数的PAGMNativeAdConfiguration
    // 加载native广告
    @Override
    public void loadNativeAd(PAGMNativeAdConfiguration configuration, PAGMAdLoadCallback<PAGMNativeAd> callback) {
        // Native ads have no sub-type branch; every request goes to VungleNativeAd.
        VungleNativeAd vungleNativeAd = new VungleNativeAd(configuration, callback);
        vungleNativeAd.loadAd();
    }
}
