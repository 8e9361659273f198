/*
 * Declares the queries of the SDK's config tables: one delete-all, insert and get per table, plus
 * reading and clearing the user's billing rows. A caller replaces a config by calling deleteAll
 * and then insert on the same table. Between those two calls a get returns null, so a reader can
 * see that gap unless both calls run in one transaction.
 */
package com.dortalor.android.sdk.data.db;

import com.dortalor.android.sdk.data.dto.sdk.data.*;

import java.util.List;

/**
 * The SDK's config store: each config table holds the latest config of its kind, replaced
 * whole (delete all, then insert); a get reads that one row, or null when the table is empty.
 */
public interface IKSdkDbDAO {
    void insertBackup(IKSdkBackupAdDto dto);

    void deleteAllBackup();

    /**
     * Null before the first insert, so callers must handle a missing backup config.
     */
    IKSdkBackupAdDto getBackupDto();

    void insertSDKFirstAd(IKSdkFirstAdDto dto);

    void deleteAllSDKFirstAd();

    void insertSDKOpen(IKSdkOpenDto dto);

    void deleteAllSDKOpen();

    IKSdkOpenDto getSDKOpen();

    void insertSDKBanner(IKSdkBannerDto dto);

    void deleteAllSDKBanner();

    IKSdkBannerDto getSDKBanner();

    void insertSDKNative(IKSdkNativeDto dto);

    void deleteAllSDKNative();

    IKSdkNativeDto getSDKNative();

    void insertSDKReward(IKSdkRewardDto dto);

    void deleteAllSDKReward();

    IKSdkRewardDto getSDKReward();

    void insertSDKInter(IKSdkInterDto dto);

    void deleteAllSDKInter();

    IKSdkInterDto getSDKInter();

    void insertSDKBannerInline(IKSdkBannerInlineDto dto);

    void deleteAllSDKBannerInline();

    IKSdkBannerInlineDto getSDKBannerInline();

    void insertSDKBannerCollapse(IKSdkBannerCollapseDto dto);

    void deleteAllSDKBannerCollapse();

    IKSdkBannerCollapseDto getSDKBannerCollapse();

    void insertSDKNativeFullScreen(IKSdkNativeFullScreenDto dto);

    void deleteAllSDKNativeFullScreen();

    IKSdkNativeFullScreenDto getSDKNativeFullScreen();

    void insertSDKBannerCollapseCustom(IKSdkBannerCollapseCustomDto dto);

    void deleteAllSDKBannerCollapseCustom();

    IKSdkBannerCollapseCustomDto getSDKBannerCollapseCustom();

    void insertSDKRewardInter(IKSdkRewardInterDto dto);

    void deleteAllSDKRewardInter();

    IKSdkRewardInterDto getSDKRewardInter();

    void insertSDKAudioIcon(IKSdkAudioIconDto dto);

    void deleteAllSDKAudioIcon();

    /**
     * The Config methods store the IKSdkProd DTOs, in tables apart from the per-format IKSdk
     * configs above, even though both cover open, inter and reward.
     */
    void insertConfigOpen(IKSdkProdOpenDto dto);

    void deleteAllSDKConfigOpen();

    IKSdkProdOpenDto getConfigOpen();

    void insertConfigInter(IKSdkProdInterDto dto);

    void deleteAllSDKConfigInter();

    IKSdkProdInterDto getConfigInter();

    void insertConfigReward(IKSdkProdRewardDto dto);

    void deleteAllSDKConfigReward();

    IKSdkProdRewardDto getConfigReward();

    void insertConfigWidget(IKSdkProdWidgetDto dto);

    void deleteAllSDKConfigWidget();

    IKSdkProdWidgetDto getConfigWidget();

    void insertConfigNCL(IKSdkCustomNCLDto dto);

    void deleteAllSDKConfigNCL();

    IKSdkCustomNCLDto getConfigNCL();

    void insertConfigHp5(IKSdkHp5Dto dto);

    void deleteAllSDKConfigHp5();

    IKSdkHp5Dto getConfigHp5();

    /**
     * Clears every stored billing row; getAllUserBilling afterwards gives no entries.
     */
    void deleteAllUserBilling();

    /**
     * Returns all rows at once, not just the latest one as the config gets do.
     */
    List<UserBillingDetail> getAllUserBilling();
}
