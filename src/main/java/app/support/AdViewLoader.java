package app.support;

/**
 * Static helpers; here the SQL steps of a database's schema delegate.
 */
public final class AdViewLoader {
    private AdViewLoader() {
    }

    public static void execSql(String sql, SqliteDatabase connection) {
        connection.db.execSQL(sql);
    }

    /** The shape of the table as the open database has it. */
    public static TableInfo readTableInfo(String tableName, SqliteDatabase connection) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection.db, tableName));
    }
}
