package com.dortalor.sdk.ik_sdk.database

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdConfigDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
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
        val config = (ConfigMemoryCache.ncl?.second as? IKSdkCustomNCLDto) ?: runCatching { getDao()?.getConfigNCL() }.getOrNull()
        config?.data?.firstOrNull { it.screenName == screenName }
    }

    suspend fun saveInterDto(dto: IKSdkProdInterDto) {
        withContext(Dispatchers.IO) { SaveInterConfigAction(dto, null).invokeSuspend(Unit) }
    }

    suspend fun getRewardInterDto(): IKSdkRewardInterDto? = withContext(Dispatchers.IO) {
        (CacheTimestamps.rewardInterConfig?.second as? IKSdkRewardInterDto) ?: runCatching { getDao()?.getSDKRewardInter() }.getOrNull()
    }

    suspend fun getNativeFullScreenDto(): IKSdkNativeFullScreenDto? = withContext(Dispatchers.IO) {
        (CacheTimestamps.fullScreenConfig?.second as? IKSdkNativeFullScreenDto) ?: runCatching { getDao()?.getSDKNativeFullScreen() }.getOrNull()
    }
}
