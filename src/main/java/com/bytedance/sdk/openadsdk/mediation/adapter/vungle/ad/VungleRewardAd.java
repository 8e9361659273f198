/*
 * Wraps a RewardedAdController as a PAGM rewarded ad. loadAd reads the placement ID, checks the
 * context, applies consent, creates the controller with default RewardAdOptions and starts a
 * bid-response load with this object as its listener. Load outcomes go to the constructor's
 * callback; showAd plays the ad in the given Activity, and later click, impression, end, failure
 * and reward events reach pagmRewardAdCallback when it is set.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.support.ads.RewardAdOptions;
import app.support.ads.RewardAdEventListener;
import app.support.ads.RewardedAdController;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

import java.util.Map;

/**
 * PAGM Vungle 激励视频广告，此类作用为：桥接 PAGM Vungle SDK 与 Mediation Vungle SDK
 */
public class VungleRewardAd extends PAGMRewardAd implements RewardAdEventListener {

    /**
     * 激励广告配置类
     */
    private final PAGMRewardAdConfiguration mConfiguration;

    /**
     * 广告加载回调
     */
    private final PAGMAdLoadCallback<PAGMRewardAd> mCallback;

    /**
     * Vungle 激励视频广告
     */
    private RewardedAdController mRewardedAd;

    /**
     * 广告位 ID
     */
    private String placementId;

    /**
     * 构造方法
     *
     * @param configuration 激励广告配置类
     * @param callback      广告加载回调
     */
    public VungleRewardAd(PAGMRewardAdConfiguration configuration,
                          PAGMAdLoadCallback<PAGMRewardAd> callback) {
        // The configuration is read only in loadAd; the callback only receives load success or
        // failure.
        mConfiguration = configuration;
        mCallback = callback;
    }

    /**
     * 返回当前广告是否准备就绪。
     */
    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // 第三方检查能否播放广告，返回广告是否准备就绪状态
        boolean canPlayAd = mRewardedAd.canPlayAd();
        // mRewardedAd is assigned only in loadAd, after both checks pass; canPlayAd true maps to
        // AD_IS_READY, false to AD_IS_NOT_READY.
        return canPlayAd ? PAGMBaseAd.AdIsReadyStatus.AD_IS_READY : PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        Context context = mConfiguration.getContext();
        BaseBundle serverParameters = mConfiguration.getServerParameters();
        // A null bundle leaves placementId unset, which the next check turns into adapter error
        // 102.
        if (serverParameters != null) {
            // 获取第三方激励广告 ID
            placementId = serverParameters.getString("adn_slot_id");
        }

        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }

        // The context check comes after the ID check, so with both missing error 102 is reported,
        // not 106.
        if (context == null) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(106));
            return;
        }

        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());

        // The options are left at their defaults.
        RewardAdOptions rewardAdOptions = new RewardAdOptions();

        // 实例化第三方激励广告
        mRewardedAd = new RewardedAdController(context, placementId, rewardAdOptions);
        // 设置监听回调
        mRewardedAd.setAdListener(this);

        // The listener is attached before load so the outcome reaches onAdLoaded or
        // onAdFailedToLoad; the configuration's bid response is handed to load.
        mRewardedAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(BaseAd p1) {
        // Show-phase events use pagmRewardAdCallback, which may still be null; the guard drops the
        // event.
        if (pagmRewardAdCallback != null) {
            pagmRewardAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdEnd(BaseAd p1) {
        if (pagmRewardAdCallback != null) {
            // The end of playback is reported as a dismissal.
            pagmRewardAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(BaseAd p1, VungleError p2) {
        // Load failures go to the load callback, with the SDK error converted by getAdnError.
        mCallback.onFailure(VungleAdapterUtils.getAdnError(p2));
    }

    @Override
    public void onAdFailedToPlay(BaseAd p1, VungleError p2) {
        if (pagmRewardAdCallback != null) {
            // Playback failures are reported as show failures.
            pagmRewardAdCallback.onAdShowFailed(VungleAdapterUtils.getAdnError(p2));
        }
    }

    @Override
    public void onAdImpression(BaseAd p1) {
        if (pagmRewardAdCallback != null) {
            // Each impression reports shown, then a revenue event carrying null.
            pagmRewardAdCallback.onAdShowed();
            pagmRewardAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(BaseAd p1) { }

    @Override
    public void onAdLoaded(BaseAd p1) {
        // No assets need copying for this format, so success is reported directly.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdRewarded(BaseAd p1) {
        if (pagmRewardAdCallback != null) {
            // Every reward event sends an item built from the fixed values 1 and an empty string;
            // the SDK argument is not read.
            PAGMRewardItem item = new PAGMRewardItem(1, "");
            // 给用户奖励
            pagmRewardAdCallback.onUserEarnedReward(item);
        }
    }

    @Override
    public void onAdStart(BaseAd p1) { }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity, Map<String, Object> option) {
        // The option map is not used; the controller plays in the given Activity and must already
        // exist from loadAd.
        mRewardedAd.play(activity);
    }
}
