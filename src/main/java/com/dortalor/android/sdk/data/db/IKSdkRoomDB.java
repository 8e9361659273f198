/*
 * Keeps one Room database named "ik_sdk_db" for the process, built lazily under a lock. Its SQLite
 * open helper is built from the generated open delegate and that delegate's identity hashes.
 * performClear empties the given tables in one transaction, then checkpoints the write-ahead log
 * and vacuums the file.
 */
package com.dortalor.android.sdk.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.support.DbOpenDelegate;
import app.support.RoomOpenDelegate;
import app.support.SqliteDatabase;

/**
 * The SDK's Room database of ad configs. Its schema steps come from the open delegate the
 * generated implementation hands out; one instance serves the process.
 */
public abstract class IKSdkRoomDB extends RoomDatabase {
    /** Read by the open delegate each time the file is opened. */
    public static int openState;

    private static volatile IKSdkRoomDB instance;

    public static IKSdkRoomDB getInstance(Context context) {
        // Double-checked: the volatile read skips the lock once the instance is built, and the
        // second check under the lock stops two threads from each building one.
        if (instance == null) {
            synchronized (IKSdkRoomDB.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), IKSdkRoomDB.class, "ik_sdk_db").build();
                }
            }
        }
        return instance;
    }

    public abstract IKSdkDbDAO commonAdsDao();

    public abstract DbOpenDelegate createOpenDelegate();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate must be a RoomOpenDelegate; any other kind makes this cast throw.
        RoomOpenDelegate delegate = (RoomOpenDelegate) createOpenDelegate();
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, delegate.identityHash, delegate.legacyIdentityHash);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    /** Deletes every row of the given tables in one transaction, then compacts the file. */
    protected void performClear(boolean hasForeignKeys, String... tableNames) {
        // Room's check throws on the main thread unless main-thread queries are allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            if (hasForeignKeys) {
                // Defers foreign-key checks until commit, so the tables can be emptied in any
                // order.
                db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            beginTransaction();
            for (String table : tableNames) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open on
            // this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    public void internalInitInvalidationTracker(SqliteDatabase connection) {
        internalInitInvalidationTracker(connection.db);
    }
}
