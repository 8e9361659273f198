package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The revenue threshold above which ad revenue is reported.
 */
data class IKSdkAdjustRevenueThresholdConfig(
    var threshold: Double? = null,
)
