/*
 * Gives each purchase failure a fixed numeric code, starting from 1.
 */
package com.dortalor.android.sdk.data.dto.sdk

/**
 * Why a purchase failed.
 */
enum class IKSdkBillingErrorCode(val code: Int) {
    BILLING_ERROR(1),
    USER_CANCELED(2),
}
