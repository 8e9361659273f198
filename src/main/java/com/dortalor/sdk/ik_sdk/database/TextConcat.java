/*
 * Joins strings and TableInfo values into one string.
 */
package com.dortalor.sdk.ik_sdk.database;

import app.support.TableInfo;

public abstract class TextConcat
{
    /**
     * Appends in argument order; a null TableInfo appends "null".
     */
    public static String concat(final String s, final TableInfo tableInfo, final String s2, final TableInfo tableInfo2) {
        return new StringBuilder(s).append(tableInfo).append(s2).append(tableInfo2).toString();
    }
}
