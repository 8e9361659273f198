package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One row of `ik_sdk_user_billing_config`: a purchase order and the date it ends.
 */
data class UserBillingDetail(
    var orderId: String = "",
    var endDate: String = "",
)
