/*
 * Serves an app-open slot by wrapping an InterstitialAd from app.support behind the PAGMAppOpenAd
 * contract. loadAd reads and checks the placement and the context, applies the PA consent value,
 * then builds the ad with this object as its listener and loads it with the bid response. Listener
 * events then split two ways: load results go to mCallback, and show-time events go to the
 * inherited pagmAppOpenAdCallback, which is skipped while it is null. isReadyStatus and showAd use
 * the ad that loadAd builds, so loadAd must have succeeded before either is called.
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
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.VungleError;
import com.vungle.ads.b;

import java.util.Map;

public class VungleAppOpenAd extends PAGMAppOpenAd implements InterstitialAdListener {
    private final PAGMAppOpenAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> mCallback;
    /**
     * Stays null until loadAd passes its checks; isReadyStatus and showAd read it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Comes from the "adn_slot_id" server parameter and stays null when the configuration has no
     * server parameters bundle.
     */
    private String placementId;

    public VungleAppOpenAd(PAGMAppOpenAdConfiguration mediationInterstitialAdConfiguration,
                           PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        mConfiguration = mediationInterstitialAdConfiguration;
        mCallback = callback;
    }

    @Override
    public AdIsReadyStatus isReadyStatus() {
        // The unboxed canPlayAd result maps true to AD_IS_READY and false to AD_IS_NOT_READY.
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

        // TextUtils.isEmpty treats null and "" alike, so a missing bundle, missing key or empty
        // value all stop here with an adapter error and no SDK call.
        if (TextUtils.isEmpty(placementId)) {
            PAGMErrorModel placementFailure = VungleAdapterUtils.getAdapterError(102);
            mCallback.onFailure(placementFailure);
            return;
        }

        // This check runs after the placement check, so when both are missing, the placement error
        // is the one reported.
        if (context == null) {
            PAGMErrorModel contextFailure = VungleAdapterUtils.getAdapterError(106);
            mCallback.onFailure(contextFailure);
            return;
        }

        // Consent is applied before the ad object is created and loaded.
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());

        AdConfig adConfig = new AdConfig();
        mInterstitialAd = new InterstitialAd(context, placementId, adConfig);
        // The listener is attached before load, so the load outcome reaches onAdLoaded or
        // onAdFailedToLoad on this object.
        mInterstitialAd.setAdListener(this);
        // The result arrives later through the listener, not as a return value.
        mInterstitialAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(b baseAd) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdEnd(b baseAd) {
        // The end of the ad is reported to mediation as a dismissal.
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(b baseAd,
                                 VungleError vungleError) {
        // Load failures go to the load callback rather than the show callback, after getAdnError
        // converts the SDK error.
        PAGMErrorModel placementFailure = VungleAdapterUtils.getAdnError(vungleError);
        mCallback.onFailure(placementFailure);
    }

    @Override
    public void onAdFailedToPlay(b baseAd,
                                 VungleError vungleError) {
        if (pagmAppOpenAdCallback != null) {
            PAGMErrorModel error = VungleAdapterUtils.getAdnError(vungleError);
            pagmAppOpenAdCallback.onAdShowFailed(error);
        }
    }

    @Override
    public void onAdImpression(b baseAd) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowed();
            // Revenue is reported right after the show event, with null as the value.
            pagmAppOpenAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(b baseAd) {
    }

    @Override
    public void onAdLoaded(b baseAd) {
        // Hands this wrapper to the load callback, and the caller then drives isReadyStatus and
        // showAd on it.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(b baseAd) {
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // Outcomes of play come back through onAdImpression, onAdFailedToPlay and onAdEnd.
        mInterstitialAd.play(activity);
    }
}
