/*
 * Wraps Room's TableInfo.Column so an expected column is compared by Room's own rules. Equality,
 * hash code and text all come from the wrapped column.
 */
package app.support;

/**
 * One expected column of a table: its primary-key position (0 when not a key), name, SQL type,
 * default value, NOT NULL flag and where the shape came from. Two columns are equal the way Room
 * compares them.
 */
public final class ColumnInfo implements TableColumn {
    public final androidx.room.util.TableInfo.Column column;

    public ColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        // The arguments are reordered for Column's constructor: the key position, given first
        // here, goes in fourth, after name, type and notNull.
        this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object o) {
        // Only another ColumnInfo can be equal; a bare Column with the same fields is not.
        return o instanceof ColumnInfo && this.column.equals(((ColumnInfo) o).column);
    }

    @Override
    public int hashCode() {
        return this.column.hashCode();
    }

    @Override
    public String toString() {
        return this.column.toString();
    }
}
