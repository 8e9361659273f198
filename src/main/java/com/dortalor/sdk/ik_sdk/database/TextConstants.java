/*
 * Holds one public, mutable static String that starts out empty and can be read or reassigned from
 * anywhere.
 */
package com.dortalor.sdk.ik_sdk.database;

public abstract class TextConstants {
    public static String text = "";
}
