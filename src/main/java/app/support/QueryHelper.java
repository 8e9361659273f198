/*
 * Runs a SqlQuery's text against a Room database through DBUtil.query with no cancellation signal
 * and returns the resulting cursor.
 */
package app.support;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/** Runs Room queries. */
public final class QueryHelper {
    private QueryHelper() {
    }

    public static Cursor query(RoomDatabase database, SqlQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query.query, maybeCopy, null);
    }
}
