package com.dortalor.sdk.ik_sdk.prefs;

import app.support.h90;

import java.util.List;

/**
 * Fixed list of source names treated as not paid, compared as exact strings.
 */
public abstract class SourceConstants {

    public static final List<String> nonPaidSources = h90.m0(
            new String[]{"organic", "unknown"}
    );
}
