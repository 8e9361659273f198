/*
 * Writes IKSdkCustomNCLDto objects into the ik_sdk_custom_ncl_config table through Room.
 * createQuery supplies the upsert statement, and bind fills its three placeholders from one DTO,
 * turning the data list into a string with the owning database's customNclConverter.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

public final class CustomNclConfigInserter extends EntityInsertionAdapter {
    public final AppDatabase database;

    public CustomNclConfigInserter(AppDatabase database) {
        super(database.__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_custom_ncl_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        IKSdkCustomNCLDto iKSdkCustomNCLDto = (IKSdkCustomNCLDto) obj;
        sqlStatement.bindLong(1, iKSdkCustomNCLDto.getIdAuto());
        if (iKSdkCustomNCLDto.getLabel() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, iKSdkCustomNCLDto.getLabel());
        }
        // A null string from the converter is bound as SQL NULL, not as text.
        String fromList = this.database.customNclConverter.fromList(iKSdkCustomNCLDto.getData());
        if (fromList == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, fromList);
        }
    }
}
