/*
 * Serves config reads that try the in-process copy first and fall back to the DAO, plus read-once
 * DAO loaders and per-screen lookups built on them. Every read switches to Dispatchers.IO. The
 * cached copy is used only when its type matches the as? cast, and the cache-then-DAO reads turn a
 * DAO exception into null through runCatching. The per-screen lookups fetch a whole config, then
 * return its first entry whose screen name matches, so a missing config, an empty list and an
 * unknown screen all give null.
 */
package com.dortalor.sdk.ik_sdk.database

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdConfigDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.prefs.asStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads and writes the SDK's stored configs: the latest one saved in this process first, else the
 * database.
 */
object DtoFetcher {
    /** The config DAO, or null before the SDK has a context. */
    @JvmStatic
    fun getDao(): IKSdkDbDAO? = AppContextHolder.context?.let { IKSdkRoomDB.getInstance(it).commonAdsDao() }

    /** The backup adapters of every format. */
    suspend fun fetch(): IKSdkBackupAdConfigDto? = withContext(Dispatchers.IO) {
        ((CacheTimestamps.timestampItem?.second as? IKSdkBackupAdDto) ?: runCatching { getDao()?.getBackupDto() }.getOrNull())
            ?.adConfigs
    }

    /** The custom native-collapse settings of the screen [screenName]. */
    suspend fun fetch(screenName: String): IKSdkCustomNCLDetailDto? = withContext(Dispatchers.IO) {
        // A cached value of another type, or none, falls through to the DAO; a null DAO (no
        // context yet) also gives null.
        val config = (ConfigMemoryCache.ncl?.second as? IKSdkCustomNCLDto) ?: runCatching { getDao()?.getConfigNCL() }.getOrNull()
        // Exact, case-sensitive match; when several entries share the name, the first in list
        // order wins.
        config?.data?.firstOrNull { it.screenName == screenName }
    }

    /**
     * Runs SaveInterConfigAction's body directly, with no continuation, on the IO dispatcher; its
     * result is discarded, so the caller learns nothing of the outcome.
     */
    suspend fun saveInterDto(dto: IKSdkProdInterDto) {
        withContext(Dispatchers.IO) { SaveInterConfigAction(dto, null).invokeSuspend(Unit) }
    }

    /**
     * Same cache-then-DAO order as fetch(), for the rewarded-interstitial config.
     */
    suspend fun getRewardInterDto(): IKSdkRewardInterDto? = withContext(Dispatchers.IO) {
        (CacheTimestamps.rewardInterConfig?.second as? IKSdkRewardInterDto) ?: runCatching { getDao()?.getSDKRewardInter() }.getOrNull()
    }

    /**
     * Same cache-then-DAO order, for the full-screen native config.
     */
    suspend fun getNativeFullScreenDto(): IKSdkNativeFullScreenDto? = withContext(Dispatchers.IO) {
        (CacheTimestamps.fullScreenConfig?.second as? IKSdkNativeFullScreenDto) ?: runCatching { getDao()?.getSDKNativeFullScreen() }.getOrNull()
    }

    // Each stored config, read once from the database on the IO dispatcher (null when there is none).
    suspend fun getBackupDto(): IKSdkBackupAdDto? = read(BackupDtoQuery(null))
    suspend fun loadConfigs(): IKSdkOpenDto? = read(FetchSdkOpenCoroutine(null))
    suspend fun loadSdkInter(): IKSdkInterDto? = read(SdkInterQuery(null))
    suspend fun loadSdkReward(): IKSdkRewardDto? = read(FetchSdkRewardCoroutine(null))
    suspend fun loadSdkRewardInter(): IKSdkRewardInterDto? = read(FetchSdkRewardInterCoroutine(null))
    suspend fun loadSdkBannerInline(): IKSdkBannerInlineDto? = read(SdkBannerInlineQuery(null))
    suspend fun loadConfigNames(): IKSdkNativeDto? = read(GetNativeConfig(null))
    suspend fun loadConfigCall(): IKSdkBannerCollapseDto? = read(GetBannerCollapseCoroutine(null))
    suspend fun runQuery(): IKSdkBannerCollapseCustomDto? = read(GetBannerCollapseCustomCoroutine(null))
    /**
     * The open per-screen config; loadNamedValue searches its data.
     */
    suspend fun loadConfig(): IKSdkProdOpenDto? = read(FetchConfigOpenCoroutine(null))
    /**
     * The rewarded per-screen config; loadByKey searches its data.
     */
    suspend fun loadConfigReward(): IKSdkProdRewardDto? = read(FetchConfigRewardCoroutine(null))
    /**
     * The custom native-collapse config read without the memory copy that fetch(screenName) checks
     * first; loadString searches its data.
     */
    suspend fun loadConfigSuspend(): IKSdkCustomNCLDto? = read(GetConfigSuspend(null))
    /**
     * The hp5 config; loadValue searches its data entries as maps.
     */
    suspend fun loadConfigLegacy(): IKSdkHp5Dto? = read(ConfigHp5Query(null))
    suspend fun runDaoTask(): List<UserBillingDetail>? =
        withContext(Dispatchers.IO, GetAllUserBillingCoroutine(null).asStep<List<UserBillingDetail>?>())

    // The settings of one screen in the per-screen configs; the untyped ones are read as their JSON maps.
    suspend fun findByKey(screen: String?): Any? = ConfigRepository.loadConfig()?.data?.firstOrNull { screenOf(it) == screen }
    /**
     * Example: data [{screenName=home}, {screenName=exit}] and screen "exit" returns the second
     * map.
     */
    suspend fun loadNamedValue(screen: String?): Any? = loadConfig()?.data?.firstOrNull { screenOf(it) == screen }
    suspend fun loadValue(screen: String?): Any? = loadConfigLegacy()?.data?.firstOrNull { screenOf(it) == screen }
    /**
     * Typed entries, so the match is on screenName directly rather than through screenOf.
     */
    suspend fun loadByKey(screen: String?): IKSdkProdRewardDetailDto? = loadConfigReward()?.data?.firstOrNull { it.screenName == screen }
    suspend fun loadString(screen: String?): IKSdkCustomNCLDetailDto? = loadConfigSuspend()?.data?.firstOrNull { it.screenName == screen }

    /** The widget settings of [screen] when they are for [format]. */
    suspend fun loadFormat(format: IKAdFormat?, screen: String?): IKSdkProdWidgetDetailDto? =
        ConfigRepository.loadConfig(screen)?.takeIf { it.adFormat == format?.value }

    /**
     * Reads the screenName key of a map entry; an entry that is not a map gives null, which
     * matches only a null screen.
     */
    private fun screenOf(item: Any?) = (item as? Map<*, *>)?.get("screenName")

    /**
     * Shared by the read-once loaders: the unchecked cast lets each task run as a no-argument
     * suspend call inside withContext(Dispatchers.IO).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> read(task: Function1<*, *>): T? = withContext(Dispatchers.IO) { (task as suspend () -> T?)() }
}
