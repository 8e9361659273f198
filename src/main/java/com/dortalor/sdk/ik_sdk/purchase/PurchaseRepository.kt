package com.dortalor.sdk.ik_sdk.purchase

/**
 * The purchase files call the SDK's billing client by this name.
 */
typealias PurchaseRepository = com.dortalor.sdk.ik_sdk.d.q0
