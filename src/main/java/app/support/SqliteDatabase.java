/*
 * Wraps the open SupportSQLiteDatabase, so schema steps receive one typed holder.
 */
package app.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open connection that schema steps run on.
 */
public final class SqliteDatabase {
    public final SupportSQLiteDatabase db;

    public SqliteDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }
}
