/*
 * Wraps an app.support InterstitialAd as a PAGMInterstitialAd for mediation. loadAd takes the
 * placement from the "adn_slot_id" server parameter, rejects a missing placement or context,
 * applies PA consent, then creates the ad with this object as its listener and loads the bid
 * response. Load success or failure is reported to the PAGMAdLoadCallback, and click, impression,
 * play failure and end events go to the inherited pagmInterstitialAdCallback when it is non-null.
 * isReadyStatus and showAd use the ad built by loadAd, so they require a prior successful load.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.support.AdConfig;
import app.support.InterstitialAd;
import app.support.InterstitialAdListener;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.VungleError;
import com.vungle.ads.b;

import java.util.Map;

public class VungleInterstitialAd extends PAGMInterstitialAd implements InterstitialAdListener {

    private final PAGMInterstitialAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    /**
     * Null until loadAd creates it after its checks pass.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Read from server parameters, and left null when the bundle is absent.
     */
    private String placementId;

    public VungleInterstitialAd(PAGMInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        mConfiguration = mediationInterstitialAdConfiguration;
        mCallback = callback;
    }

    @Override
    public AdIsReadyStatus isReadyStatus() {
        // True from canPlayAd gives AD_IS_READY, and false gives AD_IS_NOT_READY.
        Boolean bool = mInterstitialAd.canPlayAd();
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

        // isEmpty covers both null and "", so every missing-placement case fails here without
        // touching the SDK.
        if (TextUtils.isEmpty(placementId)) {
            PAGMErrorModel placementFailure = VungleAdapterUtils.getAdapterError(102);
            mCallback.onFailure(placementFailure);
            return;
        }

        // Ordered after the placement check, so the placement error wins when both inputs are
        // missing.
        if (context == null) {
            PAGMErrorModel contextFailure = VungleAdapterUtils.getAdapterError(106);
            mCallback.onFailure(contextFailure);
            return;
        }

        // Consent is applied before the ad object exists, so it is in place for the load.
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());

        AdConfig adConfig = new AdConfig();
        mInterstitialAd = new InterstitialAd(context, placementId, adConfig);
        // The listener has to be attached before load for the load result to reach this object.
        mInterstitialAd.setAdListener(this);
        // No result is returned; onAdLoaded or onAdFailedToLoad reports it later.
        mInterstitialAd.load(mConfiguration.getBidResponse());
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
            // The end of playback is reported as a dismissal.
            pagmInterstitialAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(b baseAd,
                                 VungleError vungleError) {
        PAGMErrorModel placementFailure = VungleAdapterUtils.getAdnError(vungleError);
        // An SDK load error becomes a PAGMErrorModel on the load callback, not the show callback.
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
            // A null revenue report is sent immediately after the show event.
            pagmInterstitialAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(b baseAd) {
    }

    @Override
    public void onAdLoaded(b baseAd) {
        // This object is delivered as the loaded ad.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(b baseAd) {
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // Play results flow back through the listener methods.
        mInterstitialAd.play(activity);
    }
}
