/*
 * Loads the inter config, trying a key built from the user property type before the plain
 * prod_data_inter key. For type abc, the first read is prod_data_inter_abc. A blank type, or an
 * entry with no data, falls through to the plain key. A DTO with data is saved through
 * DtoFetcher.saveInterDto when EventFlusher.dtoFetcher is set.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper
import com.dortalor.sdk.ik_sdk.prefs.getUserPropertyType

internal fun describeInterForKey(key: String, dto: IKSdkProdInterDto?): String {
    val present = !(dto?.data.isNullOrEmpty())
    return "configInter and _" + key + " =" + ConditionChecker.check(present)
}

internal fun describeInterDto(dto: IKSdkProdInterDto?): String =
    "configInter=" + ConditionChecker.check(!(dto?.data.isNullOrEmpty()))

internal suspend fun loadInterConfig() {
    runCatching {
        val key = getUserPropertyType()

        if (!key.isBlank()) {
            val config = EventFlusher.remoteConfig
            val raw = config?.getString("prod_data_inter_$key")
            // Parse errors are caught here so that the plain key is still tried.
            val dto = runCatching { SDKDataHolder.getObject(raw, IKSdkProdInterDto::class.java) }.getOrNull()
            EventFlusher.logMessage("getDataRemoteConfig") { describeInterForKey(key, dto) }
            if (dto?.data?.isNotEmpty() == true) {
                if (EventFlusher.dtoFetcher != null) DtoFetcher.saveInterDto(dto)
                // Ends the outer block, so a typed-key hit skips the fallback even when dtoFetcher
                // is null and nothing was saved.
                return@runCatching
            }
        }

        val config = EventFlusher.remoteConfig
        val raw = config?.getString("prod_data_inter")
        val dto = SDKDataHolder.getObject(raw, IKSdkProdInterDto::class.java)
        EventFlusher.logMessage("getDataRemoteConfig") { describeInterDto(dto) }
        if (dto?.data?.isNotEmpty() == true && EventFlusher.dtoFetcher != null) {
            DtoFetcher.saveInterDto(dto)
        }
    }
}
