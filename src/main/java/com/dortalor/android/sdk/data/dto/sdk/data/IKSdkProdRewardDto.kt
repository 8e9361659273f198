package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One row of `ik_prod_reward_config`: a labelled list of per-screen settings.
 */
data class IKSdkProdRewardDto(
    var idAuto: Int = 0,
    var label: String? = null,
    var data: List<IKSdkProdRewardDetailDto>? = null,
)
