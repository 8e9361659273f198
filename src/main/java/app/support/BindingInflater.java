/*
 * Keeps a main-thread executor for callbacks and the step run after migrations, which hands the
 * database held in the connection's db field to Room's trigger cleanup.
 */
package app.support;

import androidx.room.util.DBUtil;

/**
 * Static helpers; here the step a database's schema delegate runs after migrations.
 */
public final class BindingInflater {
    /** Runs callbacks on the main thread. */
    public static final java.util.concurrent.Executor callbackExecutor = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private BindingInflater() {
    }

    /** Drops the full-text sync triggers a migration may leave behind. */
    public static void runPostMigrate(SqliteDatabase connection) {
        // Runs on every call; nothing here checks first whether any triggers exist.
        DBUtil.dropFtsSyncTriggers(connection.db);
    }
}
