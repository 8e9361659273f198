/*
 * Collects the packages whose purchase period has ended: for each user billing detail with an end
 * date at or before now, every in-app and subscription id is queried in its store, and ids whose
 * stored order id equals the detail's are appended as packages of that type.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import java.text.SimpleDateFormat
import java.util.Date

internal class PurchaseHistoryFilter(
    private val userDetails: List<UserBillingDetail>,
    private val result: ArrayList<SdkIapPackageDto>,
    private val formatter: SimpleDateFormat,
    private val inappIdList: ArrayList<String>,
    private val subIdList: ArrayList<String>,
    private val billingClient: BasePurchaseManager,
) {

    suspend fun filter(): List<SdkIapPackageDto> {
        userDetails.forEach { detail ->
            try {
                // Unparseable dates throw and are caught below, skipping only this detail.
                val end: Date? = formatter.parse(detail.endDate)
                val now = Date()
                if (end != null && !end.after(now)) {
                    // One detail can match several ids, adding one package each.
                    inappIdList.forEach { id ->
                        val orderId = billingClient.repository
                            ?.let { it.queryPurchase(id, it.inAppStore) }
                            ?.purchaseData?.orderId
                        if (orderId == detail.orderId) {
                            result.add(SdkIapPackageDto(id, "inapp"))
                        }
                    }

                    subIdList.forEach { id ->
                        val orderId = billingClient.repository
                            ?.let { it.queryPurchase(id, it.subsStore) }
                            ?.purchaseData?.orderId
                        if (orderId == detail.orderId) {
                            result.add(SdkIapPackageDto(id, "subscription"))
                        }
                    }
                }
            } catch (e: Exception) {
                // an entry that fails is skipped, the rest are still checked
            }
        }
        // Returns the caller's own list, with the new packages appended after anything it held.
        return result
    }
}
