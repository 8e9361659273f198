/*
 * Formats a map entry by joining the string forms of key and value with "=". An entry "x" to 1
 * gives "x=1", and a null value gives "x=null".
 */
package app.support;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Formats map entries for text. */
public final class EntryFormatters {
    /** An annotation argument as name=value. */
    public static final Function1 ANNOTATION_ARGUMENT = entry -> ((Map.Entry) entry).getKey() + "=" + ((Map.Entry) entry).getValue();

    private EntryFormatters() {
    }
}
