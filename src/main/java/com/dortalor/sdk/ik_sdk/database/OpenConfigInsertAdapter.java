/*
 * Room insertion adapter for IKSdkOpenDto rows in ik_sdk_open_config. bind fills the five
 * placeholders of the createQuery SQL in column order, and the adapters list is stored as one
 * string from the database's converter.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

public final class OpenConfigInsertAdapter extends EntityInsertionAdapter {
    public final AppDatabase this$0;

    public OpenConfigInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase.__db);
        this$0 = appDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        IKSdkOpenDto iKSdkOpenDto = (IKSdkOpenDto) value;
        // idAuto is bound as is; the nullif in the SQL stores 0 as NULL, and e.g. 4 stays 4.
        statement.bindLong(1, iKSdkOpenDto.getIdAuto());
        if (iKSdkOpenDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkOpenDto.getLoadMode());
        }
        if (iKSdkOpenDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // Non-null maxQueue is unboxed to int and bound as a long.
            statement.bindLong(3, iKSdkOpenDto.getMaxQueue().intValue());
        }
        if (iKSdkOpenDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkOpenDto.getLabel());
        }
        String fromList = this$0.converter.fromList(iKSdkOpenDto.getAdapters());
        // A null converter result is bound as NULL.
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a row with the same key instead of failing.
        return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
