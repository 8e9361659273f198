/*
 * Base of PurchaseManager that holds the shared billing repository field.
 */
package com.dortalor.sdk.ik_sdk.purchase

/**
 * Holds the billing client; null until the SDK is given a context.
 */
abstract class BasePurchaseManager {
    var repository: PurchaseRepository? = null
}
