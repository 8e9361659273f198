package app.support.common

/**
 * Hears the user's purchase state; the SDK's billing handler calls the same type d.n.
 */
typealias PurchaseListener = com.dortalor.sdk.ik_sdk.d.n
