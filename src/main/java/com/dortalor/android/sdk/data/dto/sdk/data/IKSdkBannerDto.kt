package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One row of `ik_sdk_banner_config`: the adapters of this format with their load mode and queue size.
 */
class IKSdkBannerDto : IKSdkBaseDto()
