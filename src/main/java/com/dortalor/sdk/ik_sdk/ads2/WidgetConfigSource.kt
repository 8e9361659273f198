/*
 * Reads a placement's stored widget settings in one of two ways. By screen, it goes through the
 * config repository. By screen and format, it goes through the DTO fetcher. Both reads suspend.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.database.ConfigRepository
import com.dortalor.sdk.ik_sdk.database.DtoFetcher

/** The stored widget settings of a placement, as the app's config gives them. */
object WidgetConfigSource {
    suspend fun fetch(screen: String): IKSdkProdWidgetDetailDto? = ConfigRepository.loadConfig(screen)

    suspend fun fetchByFormat(screen: String, format: IKAdFormat): IKSdkProdWidgetDetailDto? =
        DtoFetcher.loadFormat(format, screen)
}
