package com.dortalor.android.sdk.data.dto.sdk

/**
 * One row of `ik_sdk_gk`: one stored value per ad format.
 */
data class IKGkAdDto(
    var idAuto: Int? = null,
    var inter: Any? = null,
    var banner: Any? = null,
    var nativeAd: Any? = null,
    var open: Any? = null,
    var reward: Any? = null,
)
