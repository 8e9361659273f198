/*
 * Reads prod_data_hp5 from EventFlusher.remoteConfig, parses it into IKSdkHp5Dto and runs
 * SaveHp5ConfigAction on Dispatchers.IO with it.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.sdk.ik_sdk.database.SaveHp5ConfigAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadHp5Config(): Result<Unit> = runCatching {
    val config = EventFlusher.remoteConfig
    val raw = config?.getString("prod_data_hp5")
    val dto = SDKDataHolder.getObject(raw, IKSdkHp5Dto::class.java)
    val list = dto?.data
    // A null or empty data list skips the save, and so does an unset dtoFetcher. Thrown errors
    // become a failed Result.
    if (!list.isNullOrEmpty() && dto != null && EventFlusher.dtoFetcher != null) {
        withContext(Dispatchers.IO, SaveHp5ConfigAction(dto))
    }
}
