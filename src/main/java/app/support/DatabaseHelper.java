/*
 * Helper for one database: it gives the name and a writable handle, switches write-ahead logging
 * and closes.
 */
package app.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Opens one SQLite database on first use and closes it. */
public interface DatabaseHelper {
    String getDatabaseName();

    SupportSQLiteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();
}
