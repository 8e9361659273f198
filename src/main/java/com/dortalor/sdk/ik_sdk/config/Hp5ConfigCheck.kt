package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.sdk.ik_sdk.database.SaveHp5ConfigAction
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Reads the HP5 config from [config] and logs whether it has data under the
 * `"getDefaultXml"` tag.
 *
 * The config is saved on the IO dispatcher through [SaveHp5ConfigAction] only
 * when its `data` list is non-empty and the fetcher is available.
 */
class Hp5ConfigCheck(
    private val config: JSONObject?,
) {

    /**
     * @return [Result] of [Unit]; failure carries JSON-parse and
     *   [SaveHp5ConfigAction] errors.
     */
    suspend fun check(): Result<Unit> = runCatching {
        // A null config yields a null string; a missing key makes getString throw, which ends up
        // in the returned failure.
        val raw = config?.getString("prod_data_hp5")
        val hp5 = SDKDataHolder.Companion.getObject(raw, IKSdkHp5Dto::class.java)
        // The fact lambda is registered before the early returns, so the data flag is logged even
        // when nothing is saved.
        EventFlusher.register(
            key  = "getDefaultXml",
            fact = { describeHp5Config(hp5) },
        )
        // The data check runs first because it already covers a null hp5; the explicit null test
        // narrows hp5 for the save call.
        if (hp5?.data.isNullOrEmpty() || hp5 == null) return@runCatching
        if (EventFlusher.fetcherLazy.value == null) return@runCatching
        // The save runs as a coroutine context element on the IO dispatcher.
        withContext(Dispatchers.IO, SaveHp5ConfigAction(hp5))
    }

    companion object {
        /**
         * Log message telling whether the HP5 config has any data.
         */
        internal fun describeHp5Config(hp5: IKSdkHp5Dto?): String =
            "configHp5=${ConditionChecker.format(!hp5?.data.isNullOrEmpty())}"
    }
}
