/*
 * Callback pair through which AdnInitializer reports whether one adn adapter finished
 * initializing, with any failure carried as an AdError2.
 */
package com.bytedance.sdk.openadsdk.mediation.adapters;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.core.AdError2;

public interface AdapterInitListener {
    /**
     * 广告Adapter初始化成功回调
     *
     */
    void onInitSuccess();

    /**
     * 广告Adapter初始化失败回调
     *
     * @param error        错误信息
     */
    void onInitFailure(@NonNull AdError2 error);
}
