/*
 * Holds purchase and device identifiers as nullable strings mapped from JSON by Gson, with each
 * SerializedName giving the wire key and every property defaulting to null.
 */
package com.dortalor.android.sdk.billing.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson reads by
 * reflection.
 */
@Keep
data class PurchaseData(
    @SerializedName("bundle_id")
    val bundleId: String? = null,
    @SerializedName("adjust_app_token")
    val adjustToken: String? = null,
    @SerializedName("idfa")
    val idfa: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("idfv")
    val idFv: String? = null,
    @SerializedName("adid")
    val adId: String? = null,
    @SerializedName("purchase_token")
    val purchaseToken: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("unique_id")
    val uniqueId: String? = null
)
