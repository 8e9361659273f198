/*
 * Gives the insert binders one place to reach the Room database and a converter built for
 * List<IKAdapterDto>.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.RoomDatabase;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * What the config DAO's insert binders need of it: the database they write to and the converter
 * of adapter lists.
 */
public abstract class IdleAppDatabase {
    public final RoomDatabase __db;

    /**
     * The anonymous TypeToken subclass keeps the list's element type for Gson at run time.
     */
    public final DtoJsonConverter converters = new DtoJsonConverter(new TypeToken<List<IKAdapterDto>>() {
    }.getType());

    protected IdleAppDatabase(RoomDatabase db) {
        this.__db = db;
    }
}
