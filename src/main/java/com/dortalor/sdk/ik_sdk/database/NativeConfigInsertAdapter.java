/*
 * Binds an IKSdkNativeDto into a five-placeholder insert for the ik_sdk_native_config table.
 * Room's EntityInsertionAdapter prepares the statement from createQuery and fills it through bind
 * for each entity.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

public final class NativeConfigInsertAdapter extends EntityInsertionAdapter
{
    /**
     * Kept next to the base class's database so that bind can reach its converters.
     */
    public final AppDatabase database;

    public NativeConfigInsertAdapter(final AppDatabase database) {
        super(database.__db);
        this.database = database;
    }

    @Override public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final IKSdkNativeDto ikSdkNativeDto = (IKSdkNativeDto) o;
        // idAuto fills the nullif(?, 0) slot, so an id of 0 is stored as NULL while 12 stays 12.
        supportSQLiteStatement.bindLong(1, ikSdkNativeDto.getIdAuto());
        if (ikSdkNativeDto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, ikSdkNativeDto.getLoadMode());
        }
        if (ikSdkNativeDto.getMaxQueue() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            // The Integer is unboxed with intValue and widened to long; the null check above keeps
            // intValue from ever seeing null.
            supportSQLiteStatement.bindLong(3, ikSdkNativeDto.getMaxQueue().intValue());
        }
        if (ikSdkNativeDto.getLabel() == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            supportSQLiteStatement.bindString(4, ikSdkNativeDto.getLabel());
        }
        // The converter turns the adapters list into a single string; a null string is bound as
        // SQL NULL.
        final String fromList = this.database.converters.fromList(ikSdkNativeDto.getAdapters());
        if (fromList == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, SQLite deletes any row that conflicts on a unique or primary key before
        // inserting this one.
        return "INSERT OR REPLACE INTO `ik_sdk_native_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
