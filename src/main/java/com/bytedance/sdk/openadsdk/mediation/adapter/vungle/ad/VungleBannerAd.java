/*
 * Loads a banner or medium-rectangle ad from app.support and exposes its view through the
 * PAGMBannerAd contract. loadAd checks the placement, the context and the "sub_ad_type" server
 * parameter, maps the requested size to a BannerSize, and rejects a sub type that does not agree
 * with that size. It then applies PA consent, builds the BannerAd with this object as listener,
 * and loads the bid response. Load results go to mCallback, and display events go to the inherited
 * pagmBannerAdCallback when it is set. onDestroy tears the ad down and clears the reference that
 * getBannerView reads.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import app.support.BannerAd;
import app.support.BannerAdListener;
import app.support.BannerSize;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.VungleError;
import com.vungle.ads.b;

public class VungleBannerAd extends PAGMBannerAd implements BannerAdListener {
    /**
     * The only "sub_ad_type" values loadAd accepts; any other value fails with an adapter error.
     */
    private static final int TYPE_BANNER = 3;
    private static final int TYPE_MREC = 11;

    private final PAGMBannerAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    private BannerAd mBannerAd;
    /**
     * Holds the size from the last loadAd that reached size mapping.
     */
    private BannerSize bannerSize;
    private String placementId;

    public VungleBannerAd(PAGMBannerAdConfiguration adConfiguration,
                          PAGMAdLoadCallback<PAGMBannerAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    /**
     * Get the Vungle bannerSize value corresponding to PAGMBannerSize.
     *
     * @return The Vungle BannerSize corresponding to the PAGMBannerSize, or null if unsupported.
     */
    private BannerSize vungleBannerSizeFromPangleBannerSize() {
        // The server parameters, the requested PAGMBannerSize and the adapter's supported size
        // collection go to mappingSize, and a null result is returned as unsupported.
        PAGMBannerSize targetSize = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(),
                mConfiguration.getPagBannerSize(),
                VungleAdapterUtils.getBannerSizeCollection());
        if (targetSize == null) {
            return null;
        }

        // Only exact width and height pairs match. For example, 320 by 50 yields BANNER and 300 by
        // 250 yields VUNGLE_MREC, while 320 by 100 matches none and returns null.
        if (targetSize.getWidth() == 300 && targetSize.getHeight() == 50) {
            return BannerSize.BANNER_SHORT;
        }
        if (targetSize.getWidth() == 320 && targetSize.getHeight() == 50) {
            return BannerSize.BANNER;
        }
        if (targetSize.getWidth() == 728 && targetSize.getHeight() == 90) {
            return BannerSize.BANNER_LEADERBOARD;
        }
        if (targetSize.getWidth() == 300 && targetSize.getHeight() == 250) {
            return BannerSize.VUNGLE_MREC;
        }
        // 不支持的尺寸
        return null;
    }

    @Override
    public View getBannerView() {
        // Needs loadAd to have built mBannerAd and onDestroy not to have cleared it yet.
        return mBannerAd.getBannerView();
    }

    public void loadAd() {
        Context context = mConfiguration.getContext();

        BaseBundle serverParametersBundle = mConfiguration.getServerParameters();
          // Boxed so it can stay null when the bundle itself is missing.
          Integer subType = null;

        if (serverParametersBundle != null) {
            placementId = serverParametersBundle.getString("adn_slot_id");
            // BaseBundle.getInt returns 0 for an absent key, so a missing sub type arrives here as
            // 0, not null.
            subType = serverParametersBundle.getInt("sub_ad_type");
        }

        // Null or empty placements fail before the context and sub type are looked at.
        if (TextUtils.isEmpty(placementId)) {
            PAGMErrorModel placementFailure = VungleAdapterUtils.getAdapterError(102);
            mCallback.onFailure(placementFailure);
            return;
        }

        if (context == null) {
            PAGMErrorModel contextFailure = VungleAdapterUtils.getAdapterError(106);
            mCallback.onFailure(contextFailure);
            return;
        }

        // Only 3 and 11 pass. A sub type of 0 from a missing key, or any other value, reports an
        // error before size mapping runs.
        if (subType == null || (subType != TYPE_BANNER && subType != TYPE_MREC)) {
            PAGMErrorModel error = VungleAdapterUtils.getAdapterError(107);
            mCallback.onFailure(error);
            return;
        }

        // The size is resolved only after the sub type is known to be one of the two accepted
        // values.
        bannerSize = vungleBannerSizeFromPangleBannerSize();

        if (bannerSize == null) {
            PAGMErrorModel unsupportedSize = VungleAdapterUtils.getAdapterError(103);
            mCallback.onFailure(unsupportedSize);
            return;
        }

        // The MREC sub type and the MREC size must go together, since && binds tighter than ||.
        // Sub type 11 with a 320 by 50 size fails, sub type 3 with a 300 by 250 size fails, and
        // sub type 3 with 728 by 90 passes.
        if (subType == TYPE_MREC && bannerSize != BannerSize.VUNGLE_MREC
                || bannerSize == BannerSize.VUNGLE_MREC && subType != TYPE_MREC) {
            PAGMErrorModel subTypeError = VungleAdapterUtils.getAdapterError(105);
            mCallback.onFailure(subTypeError);
            return;
        }

        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        // Unlike the full-screen adapters, the banner is built with the mapped size instead of an
        // AdConfig.
        mBannerAd = new BannerAd(context, placementId, bannerSize);
        mBannerAd.setAdListener(this);
        // The outcome arrives through onAdLoaded or onAdFailedToLoad.
        mBannerAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(b baseAd) {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdEnd(b baseAd) {
        PAGMLog.d("vungleLog", "trigger onAdEnd()");
        if (pagmBannerAdCallback != null) {
            // The SDK's end event is forwarded as a dismissal.
            pagmBannerAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(b baseAd,
                                 VungleError vungleError) {
        PAGMErrorModel placementFailure = VungleAdapterUtils.getAdnError(vungleError);
        // Load failures go to the load callback after conversion by getAdnError.
        mCallback.onFailure(placementFailure);
    }

    @Override
    public void onAdFailedToPlay(b baseAd,
                                 VungleError vungleError) {
        if (pagmBannerAdCallback != null) {
            PAGMErrorModel error = VungleAdapterUtils.getAdnError(vungleError);
            pagmBannerAdCallback.onAdShowFailed(error);
        }
    }

    @Override
    public void onAdImpression(b baseAd) {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdShowed();
            // Revenue follows the show event with a null value.
            pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(b baseAd) {
    }

    @Override
    public void onAdLoaded(b baseAd) {
        // The caller gets this object back and reads the view through getBannerView.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(b baseAd) {

    }

    @Override
    public void onDestroy() {
        // The null check makes a second call, or a call before any successful load, do nothing.
        if (mBannerAd != null) {
            PAGMLog.d("vungleLog", "trigger mBannerAd.finishAd()");
            // The ad is finished first, the listener is then detached so later SDK events stop
            // reaching this object, and the reference is dropped last.
            mBannerAd.finishAd();
            mBannerAd.setAdListener(null);
            mBannerAd = null;
        }
    }
}
