package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One row of `ik_sdk_default_config`: the backup adapter of each format, used when the
 * bundled config has no usable unit.
 */
data class IKSdkBackupAdDto(
    var idAuto: Int? = null,
    var adConfigs: IKSdkBackupAdConfigDto? = null,
)

/** The backup adapters, one per format. */
data class IKSdkBackupAdConfigDto(
    var openConfig: IKAdapterDto? = null,
    var interConfig: IKAdapterDto? = null,
    var rewardConfig: IKAdapterDto? = null,
    var rewardedInterConfig: IKAdapterDto? = null,
    var bannerConfig: IKAdapterDto? = null,
    var bannerInlineConfig: IKAdapterDto? = null,
    var bannerCollapseConfig: IKAdapterDto? = null,
    var bannerCollapseInline: IKAdapterDto? = null,
    var nativeAdConfig: IKAdapterDto? = null,
    var nativeFullConfig: IKAdapterDto? = null,
    var nativeCollapseNative: IKAdapterDto? = null,
)
