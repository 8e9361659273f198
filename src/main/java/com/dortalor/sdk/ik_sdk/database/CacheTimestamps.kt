/*
 * A process-wide holder for the last saved config of each format, each paired with its save time.
 * save runs the backup-ad step on the IO dispatcher and then calls onSaved.
 */
package com.dortalor.sdk.ik_sdk.database

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.prefs.asStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The latest config of each format saved in this process, with the time it was saved; kept
 * before the database is written.
 */
object CacheTimestamps {
    /**
     * The Long is the save time and the Any is the config; each field stays null until a save in
     * this process sets it.
     */
    @JvmField var openConfig: Pair<Long, Any>? = null
    @JvmField var bannerEntry: Pair<Long, Any>? = null
    @JvmField var bannerInlineEvent: Pair<Long, Any>? = null
    @JvmField var bannerCollapseEntry: Pair<Long, Any>? = null
    @JvmField var bannerCollapseCustomEvent: Pair<Long, Any>? = null
    @JvmField var nativeConfig: Pair<Long, Any>? = null
    @JvmField var fullScreenConfig: Pair<Long, Any>? = null
    @JvmField var interEvent: Pair<Long, Any>? = null
    @JvmField var rewardConfig: Pair<Long, Any>? = null
    @JvmField var rewardInterConfig: Pair<Long, Any>? = null
    @JvmField var prodWidgetCache: Pair<Long, Any>? = null
    @JvmField var timestampItem: Pair<Long, Any>? = null

    /** Saves the backup ad configs (kept here as [timestampItem], then in the database); then [onSaved]. */
    suspend fun save(backupAd: IKSdkBackupAdDto?, onSaved: (() -> Unit)?) {
        // A null backupAd skips the step but still runs onSaved. Otherwise save suspends until the
        // IO step returns, so onSaved always runs after it.
        if (backupAd != null) withContext(Dispatchers.IO, SaveBackupAdCoroutine(backupAd, null).asStep<Any?>())
        onSaved?.invoke()
    }
}
