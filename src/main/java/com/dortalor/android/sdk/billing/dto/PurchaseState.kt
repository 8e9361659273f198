/*
 * Mirrors Play's purchase states by position, so the order of the constants must stay unchanged.
 */
package com.dortalor.android.sdk.billing.dto

/**
 * State of a purchase as Play reports it; only a purchased one makes the user premium.
 */
enum class PurchaseState {
    UNSPECIFIED,
    PURCHASED,
    PENDING,
}
