/*
 * Loads and shows a widget's adapter ad by passing this detail object and the widget id to
 * WidgetAdLoader.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal suspend fun IKSdkProdWidgetDetailDto.loadWidgetDetail(widgetId: String) =
    WidgetAdLoader.loadAndShowAdapterAd(widgetId, this)
