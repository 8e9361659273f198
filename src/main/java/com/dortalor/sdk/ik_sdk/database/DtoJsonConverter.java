/*
 * Converts config columns to and from JSON with one shared Gson; the read type is fixed per
 * instance, and null passes through as null both ways.
 */
package com.dortalor.sdk.ik_sdk.database;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stores a config column (a list of adapters, a list of screen settings, an object) as JSON text
 * and reads it back as the given type.
 */
public final class DtoJsonConverter {
    private static final Gson GSON = new Gson();

    private final Type type;

    public DtoJsonConverter(Type type) {
        this.type = type;
    }

    public String fromList(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    public String fromObject(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    /**
     * The result is cast unchecked to T, so T must match the type given to the constructor.
     */
    public <T> T fromString(String json) {
        return json == null ? null : GSON.fromJson(json, this.type);
    }
}
