package com.dortalor.sdk.ik_sdk.database;

import app.support.r51;
import app.support.v14;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

/**
 * Binds an op-local data row; indexes match the column list in createQuery.
 */
public final class DataOpLocalInsertAdapter extends r51 {
    public final AppDatabase this$0;

    public DataOpLocalInsertAdapter(AppDatabase appDatabase) {
        this$0 = appDatabase;
    }

    @Override
    public final void bind(v14 statement, Object value) {
        IKSdkDataOpLocalDto iKSdkDataOpLocalDto = (IKSdkDataOpLocalDto) value;
        // idAuto is primitive; nullif in the query turns 0 into NULL so the table generates the
        // key.
        statement.a(1, iKSdkDataOpLocalDto.getIdAuto());
        if (iKSdkDataOpLocalDto.getValidDate() == null) {
            statement.c(2);
        } else {
            statement.d(2, iKSdkDataOpLocalDto.getValidDate());
        }
        if (iKSdkDataOpLocalDto.getLoadMode() == null) {
            statement.c(3);
        } else {
            statement.d(3, iKSdkDataOpLocalDto.getLoadMode());
        }
        if (iKSdkDataOpLocalDto.getMaxQueue() == null) {
            statement.c(4);
        } else {
            statement.a(4, iKSdkDataOpLocalDto.getMaxQueue().intValue());
        }
        if (iKSdkDataOpLocalDto.getLabel() == null) {
            statement.c(5);
        } else {
            statement.d(5, iKSdkDataOpLocalDto.getLabel());
        }
        // Adapters are stored as one converted string; a null conversion becomes NULL.
        String fromList = this$0.converter.fromList(iKSdkDataOpLocalDto.getAdapters());
        if (fromList == null) {
            statement.c(6);
        } else {
            statement.d(6, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // Example: idAuto 0 inserts a new row, idAuto 5 replaces row 5.
        return "INSERT OR REPLACE INTO `ik_sdk_data_o_lc` (`idAuto`,`validDate`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
