/*
 * Shows a third-party native ad as a PAGM banner. loadAd validates the placement ID, maps the
 * requested banner size against the sizes from getBannerSizeCollection, then creates a MediaView
 * and a NativeAd and starts a bid-response load with this object as listener. When the ad loads,
 * its text assets, icon URL, the mapped size and the MediaView go into a PAGMNativeAdInfo before
 * the load callback gets this object. getBannerView later builds a PAGMNativeAdBannerView from
 * that info and registers its child views with the SDK, and show-time events go to
 * pagmBannerAdCallback when it is set.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vungle.ads.NativeAdListener;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.ui.view.MediaView;

import java.util.ArrayList;

/**
 * PAGM Vungle Banner 广告加载，此类作用为：桥接 PAGM Vungle SDK 与 Mediation Vungle SDK
 */
public class VungleNativeBannerAd extends PAGMBannerAd implements NativeAdListener {

    /**
     * Banner广告配置类
     */
    private final PAGMBannerAdConfiguration mConfiguration;

    /**
     * 广告加载回调
     */
    private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    /**
     * Vungle 原生广告
     */
    private NativeAd mNativeAd;
    /**
     * 广告实体信息
     */
    private PAGMNativeAdBannerView.PAGMNativeAdInfo mAdInfo;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * mediaView 视频控件
     */
    private MediaView mMediaView;
    /**
     * 广告位 ID
     */
    private String placementId;
    /**
     * Banner广告尺寸
     */
    private PAGMBannerSize mBannerAdSize;

    /**
     * 构造方法
     *
     * @param configuration Banner广告配置类
     * @param callback 广告加载回调
     */
    public VungleNativeBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        // The configuration is read in loadAd and getBannerView; the callback only receives load
        // success or failure.
        mConfiguration = configuration;
        mCallback = callback;
    }

    /**
     * @param nativeAd 准备原生广告信息
     */
    private void prepareUnifiedNativeAd(NativeAd nativeAd) {
        // Runs in onAdLoaded and getBannerView reads the result, so a banner built before a
        // successful load gets no ad info.
        mAdInfo = new PAGMNativeAdBannerView.PAGMNativeAdInfo()
                .setBannerAdSize(mBannerAdSize)
                .setTitle(nativeAd.getAdTitle())
                .setAdDescription(nativeAd.getAdBodyText())
                .setActionText(nativeAd.getAdCallToActionText())
                .setMediaView(mMediaView);
        // A null or empty icon URL leaves the icon unset.
        if (!TextUtils.isEmpty(nativeAd.getAppIcon())) {
            // 设置素材图片
            mAdInfo.setIconUrl(nativeAd.getAppIcon());
        }
    }

    /**
     * 返回 Banner 广告视图
     */
    @Override
    public View getBannerView() {
        // 获取 Native Banner 的视图，PAGM SDK 提供的控件
        PAGMNativeAdBannerView bannerView = new PAGMNativeAdBannerView(mAdInfo, mConfiguration.getContext());
        // Without a created ad the banner view is still returned, but nothing is registered with
        // the SDK.
        if (mNativeAd != null) {
            // 获取 Banner 的 View
            ImageView iconImageView = bannerView.getIconImageView();
            // Six child views of the banner serve as click areas: title, description, icon, logo
            // container, call-to-action button and media container.
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(bannerView.getTitleTextView());
            clickViews.add(bannerView.getDescriptionTextView());
            clickViews.add(bannerView.getIconImageView());
            clickViews.add(bannerView.getLogoViewContainer());
            clickViews.add(bannerView.getCallToActionButtonView());
            clickViews.add(bannerView.getMediaContentViewGroup());

            // The SDK registration needs a FrameLayout, so a full-size one is inserted at index 0,
            // beneath the banner's other children; mContext was set in loadAd.
            FrameLayout frameLayout = new FrameLayout(mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bannerView.addView(frameLayout, 0, layoutParams);
            // The MediaView registered here is the same instance stored in mAdInfo, so rendering
            // and tracking use one view.
            mNativeAd.registerViewForInteraction(frameLayout, mMediaView, iconImageView, clickViews);
        }
        // Every call builds a new banner view and registers it with the ad again.
        return bannerView;
    }

    /**
     * 判断广告是否可用
     */
    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // The SDK's canPlayAd decides the status: true maps to AD_IS_READY, false to
        // AD_IS_NOT_READY.
        if (mNativeAd.canPlayAd()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        } else  {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        Bundle serverParameters = mConfiguration.getServerParameters();
        // The placement ID is read from the server parameters under the key "adn_slot_id".
        placementId = serverParameters.getString("adn_slot_id");
        Bundle mediationExtras = mConfiguration.getMediationExtras();
        mContext = mConfiguration.getContext();
        // A null or empty ID fails with adapter error 102 before the size is mapped or any SDK
        // object is created.
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }
        // 获取 Banner 的广告尺寸
        mBannerAdSize = PAGMBannerUtils.mappingSize(serverParameters, mConfiguration.getPagBannerSize(), VungleAdapterUtils.getBannerSizeCollection());
        // mappingSize combines the server parameters, the requested PAGM size and the supported
        // sizes; a null result means no usable size and fails the load with adapter error 103.
        if (mBannerAdSize == null) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(103));
            return;
        }

        // Consent is applied before the ad object is created and loaded.
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());

        int adOptionsPosition = VungleAdapterUtils.getAdOptionsPosition(mediationExtras);

        // 创建媒体视图并配置
        mMediaView = new MediaView(mContext);

        // 实例化第三方原生广告
        mNativeAd = new NativeAd(mContext, placementId);

        // The position derived from the mediation extras is set before load starts.
        mNativeAd.setAdOptionsPosition(adOptionsPosition);
        // 设置监听回调
        mNativeAd.setAdListener(this);

        // The listener is attached before load so the outcome reaches onAdLoaded or
        // onAdFailedToLoad; the configuration's bid response is handed to load.
        mNativeAd.load(mConfiguration.getBidResponse());
    }

    /**
     * 广告被点击的时候回调
     */
    @Override
    public void onAdClicked(BaseAd p1) {
        // Show-phase events use pagmBannerAdCallback, which may still be null; the guard drops the
        // event instead of throwing.
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdClicked();
        }
    }

    /**
     * 广告播放结束的时候回调
     */
    @Override
    public void onAdEnd(BaseAd p1) {
        // The end of the ad is reported as a dismissal.
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdDismissed();
        }
    }

    /**
     * 广告加载失败的时候回调
     */
    @Override
    public void onAdFailedToLoad(BaseAd p1, VungleError p2) {
        // Load failures go to the load callback, with the SDK error converted by getAdnError.
        mCallback.onFailure(VungleAdapterUtils.getAdnError(p2));
    }

    /**
     * 广告播放失败的回调
     */
    @Override
    public void onAdFailedToPlay(BaseAd p1, VungleError p2) {
        if (pagmBannerAdCallback != null) {
            // Playback failures after loading are reported as show failures.
            pagmBannerAdCallback.onAdShowFailed(VungleAdapterUtils.getAdnError(p2));
        }
    }

    /**
     * 广告展示的时候回调
     */
    @Override
    public void onAdImpression(BaseAd p1) {
        if (pagmBannerAdCallback != null) {
            // Each impression reports shown, then a revenue event carrying null.
            pagmBannerAdCallback.onAdShowed();
            pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }

    /**
     * 离开应用的时候回调
     */
    @Override
    public void onAdLeftApplication(BaseAd p1) { }

    /**
     * 当广告加载成功的时候回调
     */
    @Override
    public void onAdLoaded(BaseAd ad) {
        // 将广告填充到视图中
        prepareUnifiedNativeAd(mNativeAd);
        // mAdInfo is filled before onSuccess, so the host can call getBannerView right after
        // receiving the ad.
        mCallback.onSuccess(this);
    }

    /**
     * 广告开始播放的回调
     */
    @Override
    public void onAdStart(BaseAd p1) { }
}
