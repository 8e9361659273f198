/*
 * Room insertion adapter that writes IKSdkHp5Dto rows into ik_sdk_hp5_config, with the data list
 * turned into a string by the database's hp5Converters. A clash on a unique key replaces the
 * existing row.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;

public final class Hp5InsertAdapter extends EntityInsertionAdapter {

    public final AppDatabase database;

    public Hp5InsertAdapter(AppDatabase appDatabase) {
        super(appDatabase.__db);
        this.database = appDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        IKSdkHp5Dto hp5Dto = (IKSdkHp5Dto) obj;
        // Parameter indexes follow the column order: 1 is idAuto, 2 is label and 3 is data. idAuto
        // is a primitive, so it is always bound as a number.
        supportSQLiteStatement.bindLong(1, hp5Dto.getIdAuto());
        if (hp5Dto.getLabel() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, hp5Dto.getLabel());
        }
        String fromList = database.hp5Converters.fromList(hp5Dto.getData());
        if (fromList == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound idAuto of 0 into NULL before it reaches SQLite, while a value
        // such as 5 is stored as 5.
        return "INSERT OR REPLACE INTO `ik_sdk_hp5_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
