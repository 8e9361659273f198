package com.dortalor.sdk.ik_sdk.database;

import app.support.r51;
import app.support.v14;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

/**
 * Binds an inter config row; order matches createQuery.
 */
public final class InterConfigInsertAdapter extends r51 {
    public final AppDatabase this$0;

    public InterConfigInsertAdapter(AppDatabase appDatabase) {
        this$0 = appDatabase;
    }

    @Override
    public final void bind(v14 statement, Object value) {
        IKSdkInterDto iKSdkInterDto = (IKSdkInterDto) value;
        // A 0 id becomes NULL through nullif, producing a generated key.
        statement.a(1, iKSdkInterDto.getIdAuto());
        if (iKSdkInterDto.getLoadMode() == null) {
            statement.c(2);
        } else {
            statement.d(2, iKSdkInterDto.getLoadMode());
        }
        if (iKSdkInterDto.getMaxQueue() == null) {
            statement.c(3);
        } else {
            statement.a(3, iKSdkInterDto.getMaxQueue().intValue());
        }
        if (iKSdkInterDto.getLabel() == null) {
            statement.c(4);
        } else {
            statement.d(4, iKSdkInterDto.getLabel());
        }
        // Adapters are serialised to one string; null is stored as NULL.
        String fromList = this$0.converter.fromList(iKSdkInterDto.getAdapters());
        if (fromList == null) {
            statement.c(5);
        } else {
            statement.d(5, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // Conflicting ids replace the existing row.
        return "INSERT OR REPLACE INTO `ik_sdk_inter_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
