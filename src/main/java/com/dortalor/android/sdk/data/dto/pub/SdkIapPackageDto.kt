package com.dortalor.android.sdk.data.dto.pub

/**
 * A product the user bought, and whether it is "inapp" or "subscription".
 */
data class SdkIapPackageDto(
    val productId: String,
    val type: String,
)
