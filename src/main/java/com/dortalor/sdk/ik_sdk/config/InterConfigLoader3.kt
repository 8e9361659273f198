package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper
import com.dortalor.sdk.ik_sdk.prefs.getUserPropertyType
import org.json.JSONObject

/**
 * Loads the INTER config from [config].
 *
 * Two branches:
 * - **Per-user branch** when [PrefsHelper.getUserPropertyType] returns a
 *   non-blank value: reads `prod_data_inter_<userPropertyType>`. If that
 *   config has data, it is saved (when the fetcher is available) and the
 *   generic branch is skipped.
 * - **Generic branch** otherwise: reads `prod_data_inter` and saves it under
 *   the same conditions.
 *
 * Any failure is swallowed.
 */
class InterConfigLoader3(
    private val config: JSONObject?,
) {

    suspend fun load() {
        runCatching<Unit> {
            val userPropertyType = getUserPropertyType()

            // A blank user property type skips straight to the generic branch.
            if (userPropertyType.isNotBlank()) {
                // Per-userProperty branch; a parse failure only yields a null config.
                val raw  = config?.getString("prod_data_inter_$userPropertyType")
                // Only this parse is wrapped, so a bad per-user value falls through to the generic
                // branch instead of aborting the load.
                val dto  = runCatching { SDKDataHolder.Companion.getObject(raw, IKSdkProdInterDto::class.java) }.getOrNull()
                EventFlusher.report(
                    key  = "getDefaultXml",
                    fact = { describeInterConfigForKey(userPropertyType, dto) },
                )
                // An empty or unparsed per-user config does not count; the generic config is tried
                // next.
                if (dto != null && !dto.data.isNullOrEmpty()) {
                    if (EventFlusher.fetcher() != null) {
                        DtoFetcher.saveInterDto(dto)
                    }
                    // Returning here skips the generic config even when no fetcher was available
                    // and nothing was saved.
                    return@runCatching
                }
            }

            // Generic branch.
            val raw  = config?.getString("prod_data_inter")
            // Unlike the per-user parse, a failure here ends the whole load and is swallowed by
            // the outer runCatching.
            val dto  = SDKDataHolder.Companion.getObject(raw, IKSdkProdInterDto::class.java)
            EventFlusher.report(
                key  = "getDefaultXml",
                fact = { describeInterConfig(dto) },
            )
            val data = dto?.data
            // The null test after the emptiness check narrows dto for the save call.
            if (data.isNullOrEmpty() || dto == null) return@runCatching
            if (EventFlusher.fetcher() == null) return@runCatching
            DtoFetcher.saveInterDto(dto)
        }
    }

    /**
     * Log messages telling whether an INTER config has any data.
     */
    companion object {
        @JvmStatic fun describeInterConfigForKey(tag: String, dto: IKSdkProdInterDto?): String =
            "configInter and _$tag =${ConditionChecker.format(!dto?.data.isNullOrEmpty())}"
        internal fun describeInterConfig(dto: IKSdkProdInterDto?): String =
            "configInter=${ConditionChecker.format(!dto?.data.isNullOrEmpty())}"
    }
}
