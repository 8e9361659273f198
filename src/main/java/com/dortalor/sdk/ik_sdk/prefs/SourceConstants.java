/*
 * Holds a fixed, read-only list of the two source names "organic" and "unknown", grouped as
 * non-paid sources.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SourceConstants {

    public static final List<String> nonPaidSources = CollectionsKt.listOf(
            new String[]{"organic", "unknown"}
    );
}
