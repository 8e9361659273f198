/*
 * Runs an InMobi interstitial as a rewarded ad for the mediation layer. loadAd checks the context
 * and placement ID, reporting failures through mCallback, pushes privacy flags, then creates and
 * loads an InMobiInterstitial. The listener from getRewardAdEventListener sends load results to
 * mCallback. After loading, it sends display, dismissal, click and reward events to the inherited
 * reward callback, and turns InMobi's reward map into a PAGMRewardItem. showAd needs loadAd to
 * have created the interstitial first.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

public class InmobiRewardAd extends PAGMRewardAd {

    private final PAGMRewardAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
    /**
     * Stays null until loadAd gets past its context and placement checks; showAd calls it
     * directly.
     */
    private InMobiInterstitial mInMobiInterstitial;

    public InmobiRewardAd(PAGMRewardAdConfiguration mediationRewardAdConfiguration,
            PAGMAdLoadCallback<PAGMRewardAd> mediationAdLoadCallback) {
        this.mConfiguration = mediationRewardAdConfiguration;
        this.mCallback = mediationAdLoadCallback;
    }

    public void loadAd() {
        Context context = mConfiguration.getContext();
        Bundle serverParameters = mConfiguration.getServerParameters();
        long placementId = InmobiAdapterUtils.getPlacementId(serverParameters);
        // A missing context ends the load with adapter error 101 before the placement ID is used.
        if (context == null) {
            PAGMErrorModel adnError = InmobiAdapterUtils.getAdapterError(101);
            mCallback.onFailure(adnError);
            return;
        }
        // A placement ID of 0 counts as missing and fails the load with adapter error 104.
        if (placementId == 0) {
            PAGMErrorModel adnError = InmobiAdapterUtils.getAdapterError(104);
            mCallback.onFailure(adnError);
            return;
        }

        InterstitialAdEventListener getRewardAdEventListener = getRewardAdEventListener();
        // Privacy flags are applied before the interstitial is built, so the load starts with them
        // in place.
        InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(),
                mConfiguration.getChildDirected());

        mInMobiInterstitial = new InMobiInterstitial(context, placementId, getRewardAdEventListener);
        PAGMLog.d("inmobi_in_pangle", "begin to load inmobi reward ad");
        // Asynchronous: success or failure is delivered only through the listener's load
        // callbacks.
        mInMobiInterstitial.load();

    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // Depends on loadAd having assigned mInMobiInterstitial; display results come back through
        // onAdDisplayed or onAdDisplayFailed.
        mInMobiInterstitial.show();
    }

    private InterstitialAdEventListener getRewardAdEventListener() {
        InterstitialAdEventListener interstitialAdEventListener = new InterstitialAdEventListener() {
            @Override
            public void onAdImpression(@NonNull InMobiInterstitial inMobiInterstitial) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdImpression()");
                // Only logs and runs the listener's default; the reward callback's onAdShowed is
                // fired from onAdDisplayed instead.
                super.onAdImpression(inMobiInterstitial);
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                // The InMobi request status is converted into the mediation error model before
                // being passed to mCallback.
                PAGMErrorModel adnError = InmobiAdapterUtils.getInmobiAdnError(inMobiAdRequestStatus);
                mCallback.onFailure(adnError);
                PAGMLog.e("inmobi_in_pangle", ("load inmobi reward ad fail, reason is:" + adnError.getErrorMessage()));
            }

            @Override
            public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdLoadSucceeded()");
                // The price is recorded on this ad before onSuccess hands it to the mediation
                // layer.
                InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiRewardAd.this, mConfiguration, adMetaInfo);
                mCallback.onSuccess(InmobiRewardAd.this);
            }

            @Override
            public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdDismissed()");
                if (pagmRewardAdCallback != null) {
                    pagmRewardAdCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdDisplayFailed()");
                if (pagmRewardAdCallback != null) {
                    // The display failure carries no request status, so the error is built from
                    // code 300.
                    pagmRewardAdCallback.onAdShowFailed(InmobiAdapterUtils.getInmobiAdnError(300));
                }
            }

            @Override
            public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdClicked()");
                if (pagmRewardAdCallback != null) {
                    pagmRewardAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdDisplayed()");
                if (pagmRewardAdCallback != null) {
                    pagmRewardAdCallback.onAdShowed();
                }
            }

            @Override
            public void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                // A null or empty reward map counts as a failed reward and is reported with code
                // 301.
                if (map != null && map.size() != 0) {
                    String rewardType = "";
                    String rewardAmountString = "";
                    // Key is the reward type, value the reward amount; take the first complete pair
                    for (Object rewardKey :map.keySet()){
                        rewardType = rewardKey.toString();
                        Object rewardValue  = map.get(rewardKey);
                        if (rewardValue != null){
                            rewardAmountString = rewardValue.toString();
                        }
                        if (!TextUtils.isEmpty(rewardType) && !TextUtils.isEmpty(rewardAmountString)){
                            break;
                        }
                    }


                    // The amount defaults to 1 when no value was found or it is not an integer:
                    // "10" gives 10, and "ten" gives 1 after the logged NumberFormatException.
                    int rewardAmount = 1;
                    if (!TextUtils.isEmpty(rewardAmountString)){
                        try {
                            rewardAmount = Integer.parseInt(rewardAmountString);
                        } catch (NumberFormatException e) {
                            PAGMLog.e("inmobi_in_pangle", "NumberFormatException occurred when getting reward, reward amount = 1 by default");
                        }
                    }
                    if (pagmRewardAdCallback != null) {
                        // If no complete pair was found, the type is the last key visited.
                        PAGMRewardItem rewardItem = new PAGMRewardItem(rewardAmount, rewardType);
                        pagmRewardAdCallback.onUserEarnedReward(rewardItem);
                    }
                }else {
                    if (pagmRewardAdCallback != null){
                        PAGMErrorModel adnError = InmobiAdapterUtils.getInmobiAdnError(301);
                        pagmRewardAdCallback.onUserEarnedRewardFail(adnError);
                    }
                }
            }
        };
        return interstitialAdEventListener;

    }

}
