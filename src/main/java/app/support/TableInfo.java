/*
 * Wraps Room's TableInfo so a table shape can be built from this package's ColumnInfo wrappers or
 * from an existing Room value. Equality, hashing and text are all delegated to Room.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The shape of one table (columns, foreign keys, indices), either expected by a schema or read
 * from an open database; two shapes are equal the way Room compares them.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set foreignKeys, Set indices) {
        // Unwraps each ColumnInfo to its Room column under the same column-name key before Room
        // builds the shape.
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, indices);
    }

    public TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        // Only another wrapper can be equal; a bare Room TableInfo compares false even when its
        // shape matches.
        return o instanceof TableInfo && this.info.equals(((TableInfo) o).info);
    }

    @Override
    public int hashCode() {
        // Delegates the same way equals does, so equal shapes hash alike.
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return this.info.toString();
    }
}
