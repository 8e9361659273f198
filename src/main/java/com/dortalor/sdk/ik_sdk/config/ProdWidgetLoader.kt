/*
 * Parses the prod_data_widget string from a possibly null JSON object into an IKSdkProdWidgetDto
 * and logs whether its data is non-empty. It runs ProdWidgetSaveTask on the IO dispatcher only
 * when that data exists and a widget repository value is set. Any throwable becomes a failed
 * Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.database.ProdWidgetSaveTask
import com.dortalor.sdk.ik_sdk.utils.formatLogValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ProdWidgetLoader(private val json: JSONObject?) {

    suspend fun load(): Result<Unit> {
        return try {
            val prodData = json?.getString("prod_data_widget")
            val dto = SDKDataHolder.getObject(prodData, IKSdkProdWidgetDto::class.java)
            ConfigManager.log("getDefaultXml") { describeWidgetConfig(dto) }
            // A null repository value skips the save but still returns success.
            if (!dto?.data.isNullOrEmpty() && dto != null && ConfigManager.widgetRepository.value != null) {
                withContext(Dispatchers.IO, ProdWidgetSaveTask(dto))
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun describeWidgetConfig(dto: IKSdkProdWidgetDto?) =
        "configWidget=" + formatLogValue(!dto?.data.isNullOrEmpty())

}
