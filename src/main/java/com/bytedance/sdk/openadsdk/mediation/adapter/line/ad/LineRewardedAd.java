/*
 * Wraps a FiveAd rewarded video as a mediation reward ad. loadAd checks the configuration, builds
 * the FiveAdVideoReward and registers this object as its load listener, so the SDK's load result
 * arrives in onFiveAdLoad or onFiveAdLoadError and is passed on to the load callback. showAd must
 * come after a load; it attaches a RewardLineEventListener that turns the close event into a
 * reward or a reward failure on the show callback. Every method relies on the adVideoReward field,
 * and getReqId and isReadyStatus fall back to the superclass until that field is set.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.line.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.support.lib.FiveAd;
import app.support.lib.FiveAdError;
import app.support.lib.FiveAdErrorListener;
import app.support.lib.FiveAdListeners;
import app.support.lib.FiveAdLoadListener;
import app.support.lib.FiveAdState;
import app.support.lib.FiveAdVideoReward;
import app.support.lib.FiveAdViewListener;
import app.support.ViewEventHandler;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.line.LineErrorWrapper;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;

import java.util.Map;

public class LineRewardedAd extends PAGMRewardAd implements FiveAdLoadListener {

    private final PAGMRewardAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
    /**
     * Stays null until loadAd passes all of its checks; getReqId, isReadyStatus and showAd each
     * branch on this.
     */
    FiveAdVideoReward adVideoReward;

    public LineRewardedAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }

    @Override
    public String getReqId(){
        if (adVideoReward != null)
            return adVideoReward.adRequest.requestId;
        return super.getReqId();
    }

    @Override
    public AdIsReadyStatus isReadyStatus() {
        if (adVideoReward!=null)
            return adVideoReward.getState() == FiveAdState.LOADED ? AdIsReadyStatus.AD_IS_READY : AdIsReadyStatus.AD_IS_NOT_READY;
        return super.isReadyStatus();
    }

    /**
     * The checks run in a fixed order, and the first failure reports its adapter error and stops:
     * a missing configuration gives 101, an absent server bundle or an empty adn_slot_id gives
     * 103, and a context that is not an Activity gives 106. None of these cases creates an ad.
     */
    public void loadAd() {

        if (mConfiguration == null) {
            if (mCallback != null) {
                mCallback.onFailure(LineErrorWrapper.getAdapterErrorInfo(101));
            }
            return;
        }

        BaseBundle serverParameters = mConfiguration.getServerParameters();
        String placementId = serverParameters != null ? serverParameters.getString("adn_slot_id") : null;

        if (TextUtils.isEmpty(placementId)) {
            if (mCallback != null) {
                mCallback.onFailure(LineErrorWrapper.getAdapterErrorInfo(103));
            }
            return;
        }
        Context context = mConfiguration.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (null == activity) {
            if (mCallback != null) {
                mCallback.onFailure(LineErrorWrapper.getAdapterErrorInfo(106));
            }
            return;
        }

        Context applicationContext = activity.getApplicationContext();
        // An Activity is required above, but only its application context is passed to the ad.
        adVideoReward = new FiveAdVideoReward(applicationContext, placementId);
        // A value of -1 leaves the SDK's audio default in place; 0 mutes, and any other value,
        // such as 1, calls setMuted(false).
        int muteStatus = mConfiguration.getMuteStatus();
        if (muteStatus != -1) {
            boolean muted = muteStatus == 0;
            adVideoReward.audioSettings.setMuted(muted);
        }
        // Registered before load() is called, so the load outcome is delivered to onFiveAdLoad or
        // onFiveAdLoadError below.
        adVideoReward.listeners.loadListener.set(this);
        adVideoReward.load();
    }

    @Override
    public void onFiveAdLoad(@NonNull FiveAd fiveAd) {
        if (mCallback != null) {
            mCallback.onSuccess(this);
        }
    }

    @Override
    public void onFiveAdLoadError(@NonNull FiveAd fiveAd, @NonNull FiveAdError error) {
        if (mCallback != null) {
            mCallback.onFailure(LineErrorWrapper.getMediationErrorInfo(error));
        }
    }


    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        if (adVideoReward == null) {
            if (pagmRewardAdCallback != null) {
                pagmRewardAdCallback.onAdShowFailed(LineErrorWrapper.getAdapterErrorInfo(109));
            }
            return;
        }

        // Only NOT_LOADED is rejected here, with 110; a null ad gives 109 above. Other states,
        // such as LOADED, go on and are judged by whether a view event handler exists.
        if (adVideoReward.getState() == FiveAdState.NOT_LOADED) {
            if (pagmRewardAdCallback != null) {
                pagmRewardAdCallback.onAdShowFailed(LineErrorWrapper.getAdapterErrorInfo(110));
            }
            return;
        }

        // Set before showing, so both the close event and the INVALID_STATE error dispatched below
        // reach the wrapper around the current show callback.
        adVideoReward.listeners.viewListener.set(new RewardLineEventListener(pagmRewardAdCallback));
        ViewEventHandler viewEventHandler;
        // The handler is read under the ad's own lock and then used outside it.
        synchronized (adVideoReward.lock) {
            viewEventHandler = adVideoReward.viewEventHandler;
        }
        if (viewEventHandler == null) {
            // Not ready to show: report the invalid state to the registered listeners
            FiveAdListeners listeners = adVideoReward.listeners;
            FiveAdError error = FiveAdError.INVALID_STATE;
            FiveAdViewListener viewListener = (FiveAdViewListener) listeners.viewListener.get();
            if (viewListener != null) {
                viewListener.onFiveAdViewError(listeners.ad, error);
            }
            FiveAdErrorListener errorListener = (FiveAdErrorListener) listeners.errorListener.get();
            if (errorListener != null) {
                errorListener.onError(error);
            }
            Log.e(FiveAdVideoReward.TAG, "Invalid state, showAd is ignored.");
        } else {
            viewEventHandler.show();
        }

    }

    public static class RewardLineEventListener extends LineEventListenerWrapper<PAGMRewardAdCallback> {

        public RewardLineEventListener(PAGMRewardAdCallback callback) {
            super(callback);
        }

        /**
         * A close while the ad is in the ERROR state reports reward failure 100; any other close
         * grants a fixed reward item, and no playback progress is checked here. The base class is
         * called afterwards, so the reward callback comes before anything the base class forwards.
         */
        @Override
        public void onFiveAdClose(@NonNull FiveAd fiveAd) {
            if (adapterCallback != null) {

                if (fiveAd.getState() == FiveAdState.ERROR) {
                    adapterCallback.onUserEarnedRewardFail(LineErrorWrapper.getAdapterErrorInfo(100));
                } else {
                    adapterCallback.onUserEarnedReward(new PAGMRewardItem(1, ""));
                }
            }
            super.onFiveAdClose(fiveAd);
        }
    }
}
