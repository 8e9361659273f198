package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One row of `ik_sdk_custom_ncl_config`: a labelled list of per-screen settings.
 */
data class IKSdkCustomNCLDto(
    var idAuto: Int = 0,
    var label: String? = null,
    var data: List<IKSdkCustomNCLDetailDto>? = null,
)
