package com.dortalor.sdk.ik_sdk.sdk

import com.dortalor.sdk.ik_sdk.preload.AdConfig

/** The SDK's build settings that the controllers read. */
object SdkSettings {
    /** Whether a format may fall back to its backup adapter (the SDK's "enable_backup" setting). */
    val isBackupAdEnabled: Boolean get() = AdConfig.backupEnabled
}
