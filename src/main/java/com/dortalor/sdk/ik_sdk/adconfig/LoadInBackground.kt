package com.dortalor.sdk.ik_sdk.adconfig

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/** The rewarded-interstitial backup adapter, read off the caller's thread. */
suspend fun LoadRewardedInterAdConfig.loadInBackground(): IKAdapterDto? = load()
