/*
 * Holds one public, mutable static ArrayList, created when the class loads, that any code can read
 * or add to.
 */
package com.dortalor.sdk.ik_sdk.database;

import java.util.ArrayList;

public abstract class PendingItemsHolder {
    public static ArrayList items = new ArrayList<>();
}
