package app.support

/** WorkManager's implementation: its database and constraint trackers. */
typealias WorkManagerCore = androidx.work.impl.WorkManagerImpl
