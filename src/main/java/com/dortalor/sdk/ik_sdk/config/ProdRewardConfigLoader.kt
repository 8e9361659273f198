/*
 * Reads prod_data_reward from the remote config, parses it, and saves it through
 * SaveRewardConfigAction on the IO dispatcher. Exceptions are returned as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.sdk.ik_sdk.database.SaveRewardConfigAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProdRewardConfigLoader {
    suspend fun load(): Result<Unit> = kotlin.runCatching {
        val prodRaw = EventFlusher.remoteConfig.value?.getString("prod_data_reward")
        val dto = SDKDataHolder.getObject(prodRaw, IKSdkProdRewardDto::class.java)
        // A null DTO, or one whose data is null or empty, is skipped, and load still reports
        // success.
        if (!dto?.data.isNullOrEmpty()) {
            if (dto != null && EventFlusher.dtoFetcher.value != null) {
                withContext(Dispatchers.IO, SaveRewardConfigAction(dto))
            }
        }
    }
}
