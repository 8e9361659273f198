package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * Custom native-collapse settings of one screen.
 */
data class IKSdkCustomNCLDetailDto(
    var screenName: String? = null,
    var timeOutClose: Long? = null,
)
