/*
 * Builds a framework SQLite open helper in the constructor from name, callback and backup
 * settings, then forwards opening, WAL toggling and closing to it. getDatabase chooses writable or
 * readable access on each call.
 */
package app.support;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** The framework SQLite open helper behind a CallbackSQLiteOpenHelper, built when first needed. */
public final class WrappedDatabase {
    public final SupportSQLiteOpenHelper helper;

    public WrappedDatabase(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean noBackup, boolean encrypted, boolean writeAheadLoggingEnabled) {
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(callback)
                .noBackupDirectory(noBackup)
                .allowDataLossOnRecovery(encrypted)
                .build();
        // The helper opens nothing yet; the file is created or upgraded on the first getDatabase
        // call.
        this.helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        // Set before any open so the first opened database already uses the chosen journal mode.
        this.helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
    }

    public SupportSQLiteDatabase getDatabase(boolean writable) {
        // Either call may run the callback's create or upgrade steps on first use, so avoid
        // calling it on the main thread.
        return writable ? this.helper.getWritableDatabase() : this.helper.getReadableDatabase();
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.helper.setWriteAheadLoggingEnabled(enabled);
    }

    public void close() {
        this.helper.close();
    }
}
