/*
 * Adapts Room's invalidation tracker to shadow tables given as name-to-set maps. It reduces each
 * set to one table name before the base constructor runs.
 */
package app.support;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Watches the given tables of a database for writes. A shadow table is named by the first entry
 * of its set.
 */
public final class TableInvalidationTracker extends InvalidationTracker {
    public TableInvalidationTracker(RoomDatabase database, Map<String, Set<String>> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, firstOfEach(shadowTablesMap), viewTables, tableNames);
    }

    /**
     * Keeps the first element each set iterates to and drops keys whose set is empty. For example
     * {"docs": {"docs_content"}} becomes {"docs": "docs_content"}. When a set has several
     * elements, the pick follows that set's iteration order.
     */
    private static Map<String, String> firstOfEach(Map<String, Set<String>> shadowTablesMap) {
        Map<String, String> shadowTables = new HashMap<>();
        for (Map.Entry<String, Set<String>> entry : shadowTablesMap.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                shadowTables.put(entry.getKey(), entry.getValue().iterator().next());
            }
        }
        return shadowTables;
    }
}
