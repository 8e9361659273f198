/*
 * Loads a RewardedAd from app.support but presents it to mediation as a PAGMInterstitialAd. loadAd
 * reads and validates the "adn_slot_id" placement and the context, applies PA consent, then builds
 * the RewardedAd with this object as an InterstitialAdListener and loads the bid response. Load
 * outcomes go to mCallback, and click, impression, play failure and end events go to the inherited
 * pagmInterstitialAdCallback when it is set. The events forwarded match the interstitial adapter,
 * and no reward callback is made here. isReadyStatus and showAd need the RewardedAd built by a
 * successful loadAd.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.support.AdConfig;
import app.support.InterstitialAdListener;
import app.support.RewardedAd;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.VungleError;
import com.vungle.ads.b;

import java.util.Map;

public class VungleInterstitialRewardAd extends PAGMInterstitialAd implements InterstitialAdListener {

    private final PAGMInterstitialAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    /**
     * Created only in loadAd after validation; null before then.
     */
    private RewardedAd mRewardedAd;
    /**
     * Null when the configuration carries no server parameters bundle.
     */
    private String placementId;

    public VungleInterstitialRewardAd(PAGMInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                      PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        mConfiguration = mediationInterstitialAdConfiguration;
        mCallback = callback;
    }

    @Override
    public AdIsReadyStatus isReadyStatus() {
        // The rewarded ad's playability decides between AD_IS_READY and AD_IS_NOT_READY.
        Boolean bool = mRewardedAd.canPlayAd();
        if (bool) {
            return AdIsReadyStatus.AD_IS_READY;
        }
        return AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void loadAd() {
        Context context = mConfiguration.getContext();

        BaseBundle serverParametersBundle = mConfiguration.getServerParameters();
        if (serverParametersBundle != null) {
            placementId = serverParametersBundle.getString("adn_slot_id");
        }

        // Both a null and an empty placement fail here, and no SDK object is created.
        if (TextUtils.isEmpty(placementId)) {
            PAGMErrorModel placementFailure = VungleAdapterUtils.getAdapterError(102);
            mCallback.onFailure(placementFailure);
            return;
        }

        // Checked second, so a missing placement is reported in preference to a missing context.
        if (context == null) {
            PAGMErrorModel contextFailure = VungleAdapterUtils.getAdapterError(106);
            mCallback.onFailure(contextFailure);
            return;
        }

        // Consent is set before the rewarded ad is created and loaded.
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());

        AdConfig adConfig = new AdConfig();
        mRewardedAd = new RewardedAd(context, placementId, adConfig);
        // This object is attached as listener before load so it receives the load result.
        mRewardedAd.setAdListener(this);
        // The result comes back asynchronously through the listener.
        mRewardedAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(b baseAd) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdEnd(b baseAd) {
        if (pagmInterstitialAdCallback != null) {
            // The end of the rewarded ad is reported to mediation as an interstitial dismissal.
            pagmInterstitialAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(b baseAd,
                                 VungleError vungleError) {
        PAGMErrorModel placementFailure = VungleAdapterUtils.getAdnError(vungleError);
        // The SDK load error is converted and sent to the load callback.
        mCallback.onFailure(placementFailure);
    }

    @Override
    public void onAdFailedToPlay(b baseAd,
                                 VungleError vungleError) {
        if (pagmInterstitialAdCallback != null) {
            PAGMErrorModel error = VungleAdapterUtils.getAdnError(vungleError);
            pagmInterstitialAdCallback.onAdShowFailed(error);
        }
    }

    @Override
    public void onAdImpression(b baseAd) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdShowed();
            // onAdShowed is followed by a revenue report whose value is null.
            pagmInterstitialAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(b baseAd) {
    }

    @Override
    public void onAdLoaded(b baseAd) {
        // The wrapper, not the RewardedAd, is handed to the load callback.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(b baseAd) {
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // Playback events return through the same listener methods used during load.
        mRewardedAd.play(activity);
    }
}
