/*
 * Adapts an InMobi native ad to the mediation native API. loadAd stores the context, checks it and
 * the placement id, applies the privacy flags, and loads an InMobiNative whose listener records
 * the CPM, copies the title, description, call-to-action and icon URL into this ad, and only then
 * reports success. registerViewForInteraction resumes the ad, renders InMobi's primary view into a
 * placeholder media view after layout, and routes clicks on the given views to InMobi.
 * unregisterView pauses, destroys and clears the InMobi ad, and isReadyStatus then reports not
 * ready.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.util.List;

public class InmobiNativeAd extends PAGMNativeAd {

    protected final PAGMNativeAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMNativeAd> mCallback;

    /**
     * Null before loadAd and after unregisterView; every method and posted task checks it before
     * use.
     */
    private InMobiNative mInMobiNative;
    /**
     * Kept from loadAd, because the media view and the rendered InMobi view are built later,
     * outside that call.
     */
    private Context mContext;

    public InmobiNativeAd(PAGMNativeAdConfiguration configuration, PAGMAdLoadCallback<PAGMNativeAd> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }

    private NativeAdEventListener getNativeAdEventListener() {
        return new NativeAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NonNull InMobiNative inMobiNative, @NonNull AdMetaInfo adMetaInfo) {

                // Ignore callbacks from an ad object other than the current one
                if (mInMobiNative != inMobiNative) {
                    // The mismatch is reported as adapter error 107 through the load callback, and
                    // onSuccess is not called for that object.
                    PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(107);
                    mCallback.onFailure(error);
                    return;
                }
                PAGMLog.d("inmobi_in_pangle","trigger inmobi native onAdLoadSucceeded()");

                InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiNativeAd.this, mConfiguration, adMetaInfo);
                // The assets are copied before onSuccess, so the caller can read the title and
                // other fields as soon as it is notified.
                prepareUnifiedNativeAd(mInMobiNative);
                mCallback.onSuccess(InmobiNativeAd.this);
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiNative inMobiNative, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                PAGMLog.e("inmobi_in_pangle","trigger inmobi native onAdLoadFailed()");
                PAGMErrorModel error = InmobiAdapterUtils.getInmobiAdnError(inMobiAdRequestStatus);
                mCallback.onFailure(error);
            }

            @Override
            public void onAdClicked(@NonNull InMobiNative inMobiNative) {
                PAGMLog.d("inmobi_in_pangle","trigger inmobi native onAdClicked()");
                if (pagmNativeAdCallback != null) {
                    pagmNativeAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdImpression(@NonNull InMobiNative inMobiNative) {
                PAGMLog.d("inmobi_in_pangle","trigger inmobi native onAdImpression()");
                if (pagmNativeAdCallback != null) {
                    pagmNativeAdCallback.onAdShowed();
                }
            }
        };
    }

    private void prepareUnifiedNativeAd(@NonNull InMobiNative inMobiNative) {
        // The empty FrameLayout is a placeholder media view; InMobi's rendered view is added into
        // it later by registerViewForInteraction.
        setMediaView(new FrameLayout(mContext));

        String title = inMobiNative.getAdTitle();
        String description = inMobiNative.getAdDescription();
        String callToAction = inMobiNative.getAdCtaText();
        String iconUrl = inMobiNative.getAdIconUrl();

        // A null or empty asset skips its setter, so that field is never set by this method.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        if (!TextUtils.isEmpty(description)) {
            setAdDescription(description);
        }

        if (!TextUtils.isEmpty(callToAction)) {
            setActionText(callToAction);
        }

        if (!TextUtils.isEmpty(iconUrl)) {
            setIconUrl(iconUrl);
        }
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Reports not ready when the ad was never created, was destroyed by unregisterView, or
        // InMobi says it is not ready yet.
        if (mInMobiNative != null && mInMobiNative.isReady()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        } else {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public void loadAd() {
        mContext = mConfiguration.getContext();
        long placementId = InmobiAdapterUtils.getPlacementId(mConfiguration.getServerParameters());

        // Both checks report an adapter error through the load callback and return before any
        // InMobi object is created.
        if (mContext == null) {
            PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(101);
            mCallback.onFailure(error);
            return;
        }

        if (placementId == 0) {
            PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(104);
            mCallback.onFailure(error);
            return;
        }

        NativeAdEventListener nativeAdEventListener = getNativeAdEventListener();
        // Privacy flags are pushed before the InMobiNative is created and loaded.
        InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(), mConfiguration.getChildDirected());
        mInMobiNative = new InMobiNative(mContext, placementId, nativeAdEventListener);
        mInMobiNative.load();
    }

    @Override
    public void registerViewForInteraction(@NonNull PAGMViewBinder binder, @NonNull List<View> clickableViews) {

        // Does nothing if loading never created the ad or unregisterView has already cleared it.
        if (mInMobiNative == null) {
            return;
        }
        // Resumes the ad before rendering; unregisterView pauses it again before destroying it.
        mInMobiNative.resume();

        // The cast depends on the media view still being the FrameLayout set in
        // prepareUnifiedNativeAd.
        final FrameLayout fakeMediaView = (FrameLayout) getMediaView();
        // Render after layout so the media view width is known
        fakeMediaView.post(new Runnable() {
            @Override
            public void run() {
                // The ad is checked again because unregisterView may clear it between posting and
                // running this task.
                if (mInMobiNative == null) {
                    return;
                }
                int width = fakeMediaView.getWidth();
                // The primary view is requested at the placeholder's measured width, with no view
                // to reuse, and with the placeholder as its parent.
                View inmobiRenderedView = mInMobiNative.getPrimaryViewOfWidth(mContext, null, fakeMediaView, width);

                // A null rendered view is reported as a show failure with adapter error 106
                // instead of adding anything to the placeholder.
                if (inmobiRenderedView == null) {
                    PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(106);
                    if (pagmNativeAdCallback != null) {
                        pagmNativeAdCallback.onAdShowFailed(error);
                    }
                    return;
                }
                fakeMediaView.addView(inmobiRenderedView);
            }
        });

        for (View view : clickableViews) {
            if (view != null) {
                // Replaces any click listener already on each non-null view; null entries in the
                // list are skipped.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGMLog.d("inmobi_in_pangle","inmobi native trigger onClick With " + v);
                        // The clickable views can outlive unregisterView, so a click after the ad
                        // is cleared does nothing.
                        if (mInMobiNative != null) {
                            mInMobiNative.reportAdClickAndOpenLandingPage();
                        }
                    }
                });
            }
        }
    }


    /**
     * Pauses and then destroys the InMobi ad; the field is then cleared, so isReadyStatus reports
     * not ready.
     */
    @Override
    public void unregisterView() {
        if (mInMobiNative != null) {
            mInMobiNative.pause();
            mInMobiNative.destroy();
            mInMobiNative = null;
        }
    }
}
