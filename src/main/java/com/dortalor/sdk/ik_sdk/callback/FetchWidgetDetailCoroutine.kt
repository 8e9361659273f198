/*
 * Wraps NativeAdController.getWidgetLoader in a suspend call so that callers can run the widget
 * loader lookup inside async.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

class FetchWidgetDetailCoroutine(private val placement: String, private val widgetDetail: IKSdkProdWidgetDetailDto?) {
    suspend fun run(): NativeAdLoader? {
        return NativeAdController.getWidgetLoader(placement, widgetDetail)
    }
}
