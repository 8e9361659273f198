/*
 * Exposes the full-screen native backup adapter by calling FetchNativeFullConfig; it returns null
 * when that config gives none.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.adconfig.FetchNativeFullConfig

/** The backup adapters of the formats that a controller loads when its own adapters give no ad. */
object BackupAdapterRepository {
    suspend fun getNativeFullBackupAdapter(): IKAdapterDto? = FetchNativeFullConfig()
}
