/*
 * Room insertion adapter that writes an IKSdkDataOpLocalDto as one row of ik_sdk_data_o_lc. Room
 * takes the SQL from createQuery and calls bind to fill its six placeholders in the column order
 * the SQL lists. The adapters list is stored as a single string made by the database's converter.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

public final class DataOpLocalInsertAdapter extends EntityInsertionAdapter {
    public final AppDatabase this$0;

    public DataOpLocalInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase.__db);
        this$0 = appDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        IKSdkDataOpLocalDto iKSdkDataOpLocalDto = (IKSdkDataOpLocalDto) value;
        // idAuto is bound as given; the nullif in the SQL turns 0 into NULL, while e.g. 7 stays 7.
        statement.bindLong(1, iKSdkDataOpLocalDto.getIdAuto());
        if (iKSdkDataOpLocalDto.getValidDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkDataOpLocalDto.getValidDate());
        }
        if (iKSdkDataOpLocalDto.getLoadMode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, iKSdkDataOpLocalDto.getLoadMode());
        }
        if (iKSdkDataOpLocalDto.getMaxQueue() == null) {
            statement.bindNull(4);
        } else {
            // maxQueue is a boxed Integer; a null is checked first, otherwise its int value is
            // widened to long.
            statement.bindLong(4, iKSdkDataOpLocalDto.getMaxQueue().intValue());
        }
        if (iKSdkDataOpLocalDto.getLabel() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, iKSdkDataOpLocalDto.getLabel());
        }
        String fromList = this$0.converter.fromList(iKSdkDataOpLocalDto.getAdapters());
        // A null from the converter is stored as NULL rather than as a string.
        if (fromList == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE replaces a row that clashes on a unique or primary key instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `ik_sdk_data_o_lc` (`idAuto`,`validDate`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
