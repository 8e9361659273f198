package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One row of `ik_prod_open_config`: a labelled list of per-screen settings.
 */
data class IKSdkProdOpenDto(
    var idAuto: Int = 0,
    var label: String? = null,
    var data: List<Any>? = null,
)
