/*
 * Callback contract for cached ad loads; CachedAdLoader passes it to its adapter and reports
 * rejections with code 40031 or 40037 through onAdFailed.
 */
package com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.cached;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdLoadError;

public interface AdLoadListener {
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
