/*
 * Puts a column into the map under the given name, then returns a new, empty HashSet with initial
 * capacity n that is not linked to the map.
 */
package com.dortalor.sdk.ik_sdk.database;

import app.support.TableColumn;

import java.util.HashMap;
import java.util.HashSet;

public abstract class MapSetUtil {
    public static HashSet putAndCreateSet(HashMap map, String str, TableColumn tableColumn, int n) {
        map.put(str, tableColumn);
        return new HashSet<>(n);
    }
}
