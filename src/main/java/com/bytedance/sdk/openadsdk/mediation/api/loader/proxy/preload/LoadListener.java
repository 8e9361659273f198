package com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.preload;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdLoadError;

/**
 * 预加载广告的加载回调接口
 */
public interface LoadListener {
    
    /**
     * 广告加载成功回调
     */
    void onAdLoaded();

    /**
     * 广告加载失败回调
     * @param error 错误信息
     */
    void onAdFailed(@NonNull AdLoadError error);
}
