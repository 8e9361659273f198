/*
 * Wraps a pooled RoomSQLiteQuery. Bind indices follow SQLite and start at 1. After release() the
 * query returns to Room's pool and must not be bound or read again.
 */
package app.support;

import androidx.room.RoomSQLiteQuery;

/** A pooled Room query with its arguments; release it when read. */
public final class SqlQuery {
    public final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        // The arguments arrive as (count, sql) and go to Room as (sql, count).
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) {
        this.query.bindNull(index);
    }

    public void bindString(int index, String value) {
        this.query.bindString(index, value);
    }

    public void release() {
        this.query.release();
    }
}
