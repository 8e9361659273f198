/*
 * Waits a configured delay, then clears isCountingDown, hides the skip button and shows the
 * countdown text. Either view may be null, and a null view is left alone.
 */
package com.dortalor.sdk.ik_sdk.ui

import android.view.View
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import kotlinx.coroutines.delay

internal suspend fun IkmOpenAdActivity.OpenAdAutoCloseCoroutine(
    btnSkipAdsView: View?,
    txtSkipAdsTextTime: View?
) {
    // Đọc timeOutClose từ cấu hình "ik_native_ct_op", tối thiểu 4s
    val dto: IKSdkCustomNCLDetailDto? = DtoFetcher.fetch("ik_native_ct_op")
    // A stored 2500 becomes 4000 and a stored 6000 stays 6000; a missing config or a missing
    // timeout gives 4000.
    val timeOut = dto
        ?.timeOutClose
        ?.coerceAtLeast(4000L)
        ?: 4000L

    delay(timeOut)

    // Ẩn btnSkipAdsView, hiện txtSkipAdsTextTime
    isCountingDown = false
    btnSkipAdsView?.visibility = View.GONE
    txtSkipAdsTextTime?.visibility = View.VISIBLE
}
