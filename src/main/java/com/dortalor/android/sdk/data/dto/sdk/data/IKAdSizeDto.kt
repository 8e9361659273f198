package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The banner size a widget asks for.
 */
data class IKAdSizeDto(
    var adType: String? = null,
)
