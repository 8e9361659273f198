/*
 * Bridges a third-party NativeAd to the PAGM native-ad interface. loadAd reads the placement ID
 * from the server parameters, creates a MediaView and a NativeAd, makes this object the listener
 * and starts a bid-response load, after which the NativeAd drives the listener methods. On load
 * success the ad's title, body, call-to-action text, icon URL and the MediaView are copied into
 * the PAGM fields before the load callback gets this object, so the host can render it and call
 * registerViewForInteraction. Load results go to the constructor's callback, while show-time
 * events go to pagmNativeAdCallback only when it is set.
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
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.ui.view.MediaView;

import java.util.List;

/**
 * PAGM Vungle 原生广告，此类作用为：桥接 PAGM Vungle SDK 与 Mediation Vungle SDK
 */
public class VungleNativeAd extends PAGMNativeAd implements NativeAdListener {

    /**
     * 原生广告配置类
     */
    private final PAGMNativeAdConfiguration mConfiguration;
    /**
     * 广告加载回调
     */
    private final PAGMAdLoadCallback<PAGMNativeAd> mCallback;
    /**
     * 第三方原生广告
     */
    private NativeAd mNativeAd;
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
     * 构造方法
     *
     * @param configuration 原生广告配置类
     * @param callback      广告加载回调
     */
    public VungleNativeAd(PAGMNativeAdConfiguration configuration,
                          PAGMAdLoadCallback<PAGMNativeAd> callback) {
        // Both are kept for the object's whole life; loadAd reads the configuration, and only load
        // success or failure is reported through this callback.
        mConfiguration = configuration;
        mCallback = callback;
    }

    /**
     * @param ad 准备原生广告
     */
    private void prepareUnifiedNativeAd(NativeAd ad) {
        // Runs from onAdLoaded, so the getters read assets the loaded ad already holds.
        setTitle(ad.getAdTitle());
        setAdDescription(ad.getAdBodyText());
        setActionText(ad.getAdCallToActionText());
        // A null or empty icon URL leaves the icon unset.
        if (!TextUtils.isEmpty(ad.getAppIcon())) {
            // 设置素材图片
            setIconUrl(ad.getAppIcon());
        }
        // This MediaView is the one created in loadAd and also the one passed to
        // registerViewForInteraction, so display and tracking share one view instance.
        setMediaView(mMediaView);
    }

    /**
     * 销毁广告
     */
    public void destroyAd() {
        // The guard makes destroyAd a no-op when loadAd never created the ad, for example after a
        // missing placement ID.
        if (mNativeAd != null) {
            // 取消注册视图
            mNativeAd.unregisterView();
        }
    }

    /**
     * 返回当前广告是否准备就绪。
     */
    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // 第三方检查能否播放广告，返回广告是否准备就绪状态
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
        // The placement ID comes from the server parameters under the key "adn_slot_id"; the
        // mediation extras only supply the ad-options position.
        Bundle serverParameters = mConfiguration.getServerParameters();
        // 获取第三方原生广告 ID
        placementId = serverParameters.getString("adn_slot_id");
        Bundle mediationExtras = mConfiguration.getMediationExtras();
        // The context is stored before validation because registerViewForInteraction later builds
        // its wrapper FrameLayout with it.
        mContext = mConfiguration.getContext();

        // A null or empty placement ID fails the load with adapter error 102 before any SDK object
        // exists, leaving mNativeAd null.
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }

        // Consent is applied before the ad object is created and loaded.
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());

        int adOptionsPosition = VungleAdapterUtils.getAdOptionsPosition(mediationExtras);

        // 创建媒体视图并配置
        mMediaView = new MediaView(mContext);

        // 实例化第三方原生广告
        mNativeAd = new NativeAd(mContext, placementId);

        // The position derived from the mediation extras is set on the ad before load starts.
        mNativeAd.setAdOptionsPosition(adOptionsPosition);
        // 设置监听回调
        mNativeAd.setAdListener(this);

        // The listener is attached before load so the outcome reaches onAdLoaded or
        // onAdFailedToLoad; the bid response from the configuration is handed to load.
        mNativeAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(BaseAd p1) {
        // Show-phase events use pagmNativeAdCallback, which may still be null; the guard drops the
        // event instead of throwing.
        if (pagmNativeAdCallback != null) {
            pagmNativeAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdEnd(BaseAd p1) {
        // The end of the ad is reported to the host as a dismissal.
        if (pagmNativeAdCallback != null) {
            pagmNativeAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(BaseAd p1, VungleError p2) {
        // Load failures go to the load callback, with the SDK error converted by getAdnError.
        mCallback.onFailure(VungleAdapterUtils.getAdnError(p2));
    }

    @Override
    public void onAdFailedToPlay(BaseAd p1, VungleError p2) {
        if (pagmNativeAdCallback != null) {
            // Playback failures after a successful load are reported as show failures.
            pagmNativeAdCallback.onAdShowFailed(VungleAdapterUtils.getAdnError(p2));
        }
    }

    @Override
    public void onAdImpression(BaseAd p1) {
        if (pagmNativeAdCallback != null) {
            // Each impression reports shown and then a revenue event carrying null, so no revenue
            // data is passed.
            pagmNativeAdCallback.onAdShowed();
            pagmNativeAdCallback.onAdReturnRevenue(null);
        }
    }

    /**
     * Leaving the application is not forwarded to the host.
     */
    @Override
    public void onAdLeftApplication(BaseAd p1) { }

    /**
     * 广告加载成功回调
     */
    @Override
    public void onAdLoaded(BaseAd ad) {
        // 将广告填充到视图中
        prepareUnifiedNativeAd(mNativeAd);
        // The fields are filled before onSuccess so the host sees title, icon and media view as
        // soon as it receives the ad.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(BaseAd p1) { }

    /**
     * 注册原生广告点击区域
     *
     * @param viewBinder 原生广告渲染对象
     * @param clickViews 点击区域，可以用于广告的点击事件监听
     */
    @Override
    public void registerViewForInteraction(PAGMViewBinder viewBinder, List<View> clickViews) {
        // Nothing is registered unless loadAd created the ad.
        if (mNativeAd != null) {
            View iconView = viewBinder.getIconImageView();
            ImageView iconImageView = null;
            // A missing or non-ImageView icon becomes null, so the SDK receives no icon view.
            if (iconView instanceof ImageView) {
                iconImageView = (ImageView) iconView;
            }
            ViewGroup viewGroup = viewBinder.getContainerViewGroup();
            // The SDK registration takes a FrameLayout; a container that already is one is used
            // directly.
            if (viewGroup instanceof FrameLayout) {
                // 容器本身是 FrameLayout 时直接注册
                mNativeAd.registerViewForInteraction((FrameLayout) viewGroup, mMediaView, iconImageView, clickViews);
            } else {
                // Otherwise a new FrameLayout filling the container in both directions is appended
                // as its last child and registered instead; each call creates a fresh wrapper.
                FrameLayout frameLayout = new FrameLayout(mContext);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                frameLayout.setLayoutParams(layoutParams);

                viewGroup.addView(frameLayout);
                mNativeAd.registerViewForInteraction(frameLayout, mMediaView, iconImageView, clickViews);
            }
        }
    }

    /**
     * 取消注册视图
     */
    @Override
    public void unregisterView() {
        // Delegates to destroyAd, which only unregisters the SDK view and keeps the NativeAd
        // object.
        destroyAd();
    }
}
