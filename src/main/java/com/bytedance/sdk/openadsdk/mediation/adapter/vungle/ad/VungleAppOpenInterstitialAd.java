/*
 * Adapts an app.support InterstitialAd to the PAGMAppOpenAd contract, the same way the app-open
 * adapter does. loadAd validates the "adn_slot_id" placement and the context, sets PA consent,
 * then creates the interstitial with this object as listener and loads it with the bid response.
 * Load results reach the PAGMAdLoadCallback, and display events reach the inherited
 * pagmAppOpenAdCallback when it is non-null. The readiness check and showAd both depend on the ad
 * object built during a successful loadAd.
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

public class VungleAppOpenInterstitialAd extends PAGMAppOpenAd implements InterstitialAdListener {
    private final PAGMAppOpenAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> mCallback;
    /**
     * Assigned only by loadAd once validation passes; null before that.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Left null when there is no server parameters bundle, which makes the empty check in loadAd
     * fail.
     */
    private String placementId;

    public VungleAppOpenInterstitialAd(PAGMAppOpenAdConfiguration mediationAppOpenAdConfiguration,
                                       PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        mConfiguration = mediationAppOpenAdConfiguration;
        mCallback = callback;
    }

    @Override
    public AdIsReadyStatus isReadyStatus() {
        // Translates the SDK's playability flag into the mediation ready status.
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

        // A null or empty placement reports an adapter error through the load callback and returns
        // before any SDK object is made.
        if (TextUtils.isEmpty(placementId)) {
            PAGMErrorModel placementFailure = VungleAdapterUtils.getAdapterError(102);
            mCallback.onFailure(placementFailure);
            return;
        }

        // Reached only with a valid placement, so a missing placement takes precedence over a
        // missing context.
        if (context == null) {
            PAGMErrorModel contextFailure = VungleAdapterUtils.getAdapterError(106);
            mCallback.onFailure(contextFailure);
            return;
        }

        // Set ahead of construction, so the request below is made with the consent value in place.
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());

        AdConfig adConfig = new AdConfig();
        mInterstitialAd = new InterstitialAd(context, placementId, adConfig);
        // Registered before load, so load events are delivered to this object.
        mInterstitialAd.setAdListener(this);
        // Completion is signalled asynchronously through onAdLoaded or onAdFailedToLoad.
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
        // Mediation receives the SDK's end event as a dismissal.
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(b baseAd,
                                 VungleError vungleError) {
        // The converted SDK error goes to the load callback, ending this load attempt as a
        // failure.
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
            // onAdShowed is always followed by a revenue report carrying null.
            pagmAppOpenAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(b baseAd) {
    }

    @Override
    public void onAdLoaded(b baseAd) {
        // Success hands this adapter object back to the caller.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(b baseAd) {
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // Playback results are reported back through the listener methods above.
        mInterstitialAd.play(activity);
    }
}
