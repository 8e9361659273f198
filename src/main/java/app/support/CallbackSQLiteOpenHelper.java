/*
 * Opens a SQLite database on demand: the wrapped database is created lazily, the first time a
 * database is requested, and the write-ahead-logging choice is always kept in a field as well.
 */
package app.support;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackSQLiteOpenHelper implements DatabaseHelper {

    public final Context appContext;
    public final String databaseName;

    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean noBackup;
    public final boolean encrypted;
    public final Lazy delegate;
    public boolean writeAheadLoggingEnabled;

    public CallbackSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback openCallback, boolean noBackup, boolean encrypted) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openCallback, "callback");
        this.appContext = context;
        this.databaseName = name;
        this.callback = openCallback;
        this.noBackup = noBackup;
        this.encrypted = encrypted;
        // Nothing is opened here; the delegate is built on the first getValue(), which
        // getWritableDatabase triggers.
        this.delegate = LazyKt.lazy(new AdLoadCallback(this, 10));
    }

    @Override
    public final void close() {
        // Checking isInitialized first keeps close() from creating a database only to close it;
        // before first use, close() does nothing.
        if (delegate.isInitialized()) {
            ((WrappedDatabase) delegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        // The first call builds the delegate; true asks it for a writable database.
        return ((WrappedDatabase) delegate.getValue()).getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        if (delegate.isInitialized()) {
            ((WrappedDatabase) delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Stored even when no delegate exists yet, so the latest choice is kept either way.
        this.writeAheadLoggingEnabled = enabled;
    }
}
