/*
 * Returns a boxed Boolean: false for null, empty or whitespace-only text such as "  ".
 */
package com.dortalor.sdk.ik_sdk.utils;

/** Filters the SDK's texts: only texts with content pass. */
public final class TextFilters {
    private TextFilters() {
    }

    public static Object filterText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
