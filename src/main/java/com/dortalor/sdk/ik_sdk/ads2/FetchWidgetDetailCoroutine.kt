/*
 * Fetches a screen's widget detail through the owner's callbacks, yielding null when callbacks are
 * unset.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal suspend fun fetchWidgetDetail(owner: AdShowController, screenId: String): IKSdkProdWidgetDetailDto? =
            owner.callbacks.value?.fetch(screenId)
