/*
 * Runs the per-screen config reads on the IO dispatcher through one cast helper; the screen lookup
 * fetches the whole widget config and returns its first entry whose screenName equals the
 * requested one, so a missing config or unknown screen gives null.
 */
package com.dortalor.sdk.ik_sdk.database

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Access to the SDK's config DAO for the per-screen config tasks. */
object ConfigRepository {
    @JvmStatic
    fun getIkSdkDao(): IKSdkDbDAO? = DtoFetcher.getDao()

    /** The stored per-screen interstitial config. */
    suspend fun loadConfig(): IKSdkProdInterDto? = read(GetInterConfigAction(null))

    /**
     * The stored banner config, read on the IO dispatcher; null when the task finds none.
     */
    suspend fun loadConfigAlt(): IKSdkBannerDto? = read(GetSdkBannerConfigAction(null))

    /** The widget settings of [screen]. */
    suspend fun loadConfig(screen: String?): IKSdkProdWidgetDetailDto? =
        read<IKSdkProdWidgetDto>(AdConfigCache(null))?.data?.firstOrNull { it.screenName == screen }

    /**
     * Casts the task to a no-argument suspend function and calls it inside
     * withContext(Dispatchers.IO), so callers may be on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> read(task: Function1<*, *>): T? = withContext(Dispatchers.IO) { (task as suspend () -> T?)() }
}
