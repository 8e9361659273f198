/*
 * Turns a loaded InMobi native ad into a banner view for the mediation layer. loadAd checks the
 * context, placement ID and banner size, reporting any gap through mCallback, then pushes privacy
 * flags and starts an InMobiNative load. The listener built by getNativeAdEventListener sends load
 * results to mCallback, and impressions and clicks to the inherited banner callback. getBannerView
 * depends on a successful load, because it reads mContext, bannerSize and the native ad's assets.
 * It puts InMobi's primary view into a media container and sends taps on the asset views back to
 * InMobi.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.util.ArrayList;

public class InmobiNativeBannerAd extends PAGMBannerAd {

    private final PAGMBannerAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    /**
     * Set in loadAd and read later by getBannerView, so it stays null until loadAd runs.
     */
    private Context mContext;
    /**
     * Created in loadAd; isReadyStatus treats null as not ready, and getBannerView assumes it is
     * loaded.
     */
    private InMobiNative mInMobiNative;
    /**
     * Size matched in loadAd from the server parameters and the requested size; it is passed to
     * the banner view's layout.
     */
    private PAGMBannerSize bannerSize;

    public InmobiNativeBannerAd(PAGMBannerAdConfiguration mediationBannerAdConfiguration,
            PAGMAdLoadCallback<PAGMBannerAd> mediationAdLoadCallback) {
        this.mConfiguration = mediationBannerAdConfiguration;
        this.mCallback = mediationAdLoadCallback;
    }

    @Override
    public View getBannerView() {
        // Empty container passed to the banner as its media slot; InMobi's primary view is added
        // to it later, inside the posted runnable.
        final FrameLayout fakeMediaView = new FrameLayout(mContext);
        PAGMNativeAdBannerView.PAGMNativeAdInfo pagmNativeAdInfo
                = new PAGMNativeAdBannerView.PAGMNativeAdInfo().setBannerAdSize(bannerSize)
                .setTitle(mInMobiNative.getAdTitle())
                .setAdDescription(mInMobiNative.getAdDescription())
                .setActionText(mInMobiNative.getAdCtaText())
                .setMediaView(fakeMediaView)
                .setIconUrl(mInMobiNative.getAdIconUrl());

        // The banner view arranges the title, description, call-to-action text, icon URL and media
        // container from the info object.
        PAGMNativeAdBannerView nativeAdBannerView = new PAGMNativeAdBannerView(pagmNativeAdInfo, mContext);

        // The primary view needs the laid-out width of the media container
        fakeMediaView.post(new Runnable() {
            @Override
            public void run() {
                // The width is read inside the posted runnable, which runs after the current
                // message; this gives the container a chance to be laid out, and an unmeasured
                // view reports 0.
                int size = fakeMediaView.getWidth();
                View view = mInMobiNative.getPrimaryViewOfWidth(mContext, null, fakeMediaView, size);
                // A null primary view leaves the media slot empty and is reported as a show
                // failure with adapter error 106, although the banner view was already returned.
                if (view == null){
                    PAGMErrorModel adnError = InmobiAdapterUtils.getAdapterError(106);
                    if (pagmBannerAdCallback != null){
                        pagmBannerAdCallback.onAdShowFailed(adnError);
                    }
                }else {
                    fakeMediaView.addView(view);
                }
            }
        });


        TextView nativeTitleTV = nativeAdBannerView.getTitleTextView();
        TextView nativeDescriptionTV = nativeAdBannerView.getDescriptionTextView();
        Button nativeCallToActionButton = nativeAdBannerView.getCallToActionButtonView();
        ImageView nadIcon = nativeAdBannerView.getIconImageView();
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeTitleTV);
        clickableViews.add(nativeDescriptionTV);
        clickableViews.add(nativeCallToActionButton);
        clickableViews.add(nadIcon);
        clickableViews.add(fakeMediaView);

        for (View clickView : clickableViews) {
            if (clickView != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGMLog.d("inmobi_in_pangle", "inmobi bannerNative trigger onClick With " + v);
                        // Clicks are reported to InMobi, which opens the landing page; the banner
                        // callback hears about clicks only through the listener's onAdClicked.
                        mInMobiNative.reportAdClickAndOpenLandingPage();
                    }
                });
            }
        }

        return nativeAdBannerView;
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // The null check covers calls made before loadAd, or after loadAd stopped early on a
        // validation failure.
        if (mInMobiNative != null && mInMobiNative.isReady()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        }
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void loadAd() {
        // Kept in a field because getBannerView builds its views with this context.
        mContext = mConfiguration.getContext();
        Bundle serverParameters = mConfiguration.getServerParameters();
        long placementID = InmobiAdapterUtils.getPlacementId(serverParameters);
        if (mContext == null) {
            PAGMErrorModel adnError = InmobiAdapterUtils.getAdapterError(101);
            mCallback.onFailure(adnError);
            return;
        }
        // A placement ID of 0 is treated as absent and fails the load with adapter error 104.
        if (placementID == 0) {
            PAGMErrorModel adnError = InmobiAdapterUtils.getAdapterError(104);
            mCallback.onFailure(adnError);
            return;
        }

        bannerSize = PAGMBannerUtils.mappingSize(serverParameters, mConfiguration.getPagBannerSize(), InmobiAdapterUtils.getBannerSizeCollections());
        // Null means none of the sizes the adapter supports fits the request, so the load fails
        // with error 105.
        if (bannerSize == null) {
            PAGMErrorModel adnError = InmobiAdapterUtils.getAdapterError(105);
            mCallback.onFailure(adnError);
            return;
        }

        NativeAdEventListener nativeAdEventListener = getNativeAdEventListener();

        // Consent, do-not-sell and child-directed flags are applied before the InMobiNative is
        // created and loaded.
        InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(),
                mConfiguration.getChildDirected());
        mInMobiNative = new InMobiNative(mContext, placementID, nativeAdEventListener);
        // Returns at once; the outcome comes back only through the listener's onAdLoadSucceeded or
        // onAdLoadFailed.
        mInMobiNative.load();
    }

    private NativeAdEventListener getNativeAdEventListener() {
        NativeAdEventListener nativeAdEventListener = new NativeAdEventListener() {

            @Override
            public void onAdImpression(@NonNull InMobiNative inMobiNative) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi nativeBanner onAdImpression()");
                if (pagmBannerAdCallback != null) {
                    pagmBannerAdCallback.onAdShowed();
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiNative inMobiNative, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                PAGMLog.e("inmobi_in_pangle", "trigger inmobi nativeBanner onAdLoadFailed()");
                PAGMErrorModel adnError = InmobiAdapterUtils.getInmobiAdnError(inMobiAdRequestStatus);
                mCallback.onFailure(adnError);
            }

            @Override
            public void onAdLoadSucceeded(@NonNull InMobiNative inMobiNative, @NonNull AdMetaInfo AdMetaInfo) {
                // Rejects a success from any InMobiNative other than the one held now, for example
                // one replaced by a later loadAd call, and reports error 107 instead.
                if (mInMobiNative != inMobiNative) {
                    PAGMErrorModel adnError = InmobiAdapterUtils.getAdapterError(107);
                    mCallback.onFailure(adnError);
                    return;
                }
                // The price from AdMetaInfo is stored on this ad before onSuccess, so it is
                // already set when the mediation layer gets the ad.
                InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiNativeBannerAd.this, mConfiguration, AdMetaInfo);
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi nativeBanner onAdLoadSucceeded()");
                mCallback.onSuccess(InmobiNativeBannerAd.this);
            }

            @Override
            public void onAdClicked(@NonNull InMobiNative inMobiNative) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi nativeBanner onAdClicked()");
                if (pagmBannerAdCallback != null) {
                    pagmBannerAdCallback.onAdClicked();
                }
            }
        };
        return nativeAdEventListener;

    }
}
