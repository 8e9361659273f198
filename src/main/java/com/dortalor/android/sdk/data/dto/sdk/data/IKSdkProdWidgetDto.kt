package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One row of `ik_prod_widget_config`: a labelled list of per-screen settings.
 */
data class IKSdkProdWidgetDto(
    var idAuto: Int = 0,
    var label: String? = null,
    var data: List<IKSdkProdWidgetDetailDto>? = null,
)
