/*
 * Room insertion adapter for IKSdkInterDto rows in ik_sdk_inter_config. createQuery gives the SQL,
 * and bind fills its five placeholders in column order, with the adapters list converted to one
 * string.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

public final class InterConfigInsertAdapter extends EntityInsertionAdapter {
    public final AppDatabase this$0;

    public InterConfigInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase.__db);
        this$0 = appDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        IKSdkInterDto iKSdkInterDto = (IKSdkInterDto) value;
        // A primitive idAuto: 0 becomes NULL through the nullif in the SQL, while e.g. 3 is stored
        // as 3.
        statement.bindLong(1, iKSdkInterDto.getIdAuto());
        if (iKSdkInterDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkInterDto.getLoadMode());
        }
        if (iKSdkInterDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // Boxed maxQueue: null is checked first, otherwise its int value is bound as a long.
            statement.bindLong(3, iKSdkInterDto.getMaxQueue().intValue());
        }
        if (iKSdkInterDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkInterDto.getLabel());
        }
        String fromList = this$0.converter.fromList(iKSdkInterDto.getAdapters());
        // A null from the converter is stored as NULL.
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE swaps out a row with a clashing key instead of failing.
        return "INSERT OR REPLACE INTO `ik_sdk_inter_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
