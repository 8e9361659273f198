package com.dortalor.sdk.ik_sdk.database;

import app.support.r51;
import app.support.v14;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

/**
 * Binds an open config row; indexes follow createQuery.
 */
public final class OpenConfigInsertAdapter extends r51 {
    public final AppDatabase this$0;

    public OpenConfigInsertAdapter(AppDatabase appDatabase) {
        this$0 = appDatabase;
    }

    @Override
    public final void bind(v14 statement, Object value) {
        IKSdkOpenDto iKSdkOpenDto = (IKSdkOpenDto) value;
        // 0 is stored as NULL via nullif, so the table creates a new key.
        statement.a(1, iKSdkOpenDto.getIdAuto());
        if (iKSdkOpenDto.getLoadMode() == null) {
            statement.c(2);
        } else {
            statement.d(2, iKSdkOpenDto.getLoadMode());
        }
        if (iKSdkOpenDto.getMaxQueue() == null) {
            statement.c(3);
        } else {
            statement.a(3, iKSdkOpenDto.getMaxQueue().intValue());
        }
        if (iKSdkOpenDto.getLabel() == null) {
            statement.c(4);
        } else {
            statement.d(4, iKSdkOpenDto.getLabel());
        }
        // Adapters become one converted string or NULL.
        String fromList = this$0.converter.fromList(iKSdkOpenDto.getAdapters());
        if (fromList == null) {
            statement.c(5);
        } else {
            statement.d(5, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // Rows with a matching id are replaced.
        return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
