package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One row of `ik_sdk_data_o_lc`: a local open config that holds until [validDate].
 */
class IKSdkDataOpLocalDto(var validDate: String = "") : IKSdkBaseDto()
