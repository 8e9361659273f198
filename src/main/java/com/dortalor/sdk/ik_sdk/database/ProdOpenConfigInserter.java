/*
 * Stores IKSdkProdOpenDto objects in ik_prod_open_config through Room. bind writes idAuto, the
 * nullable label and the data list, which is first turned into a string by the owning database's
 * prodOpenConverter.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

public final class ProdOpenConfigInserter extends EntityInsertionAdapter {
    public final AppDatabase database;

    public ProdOpenConfigInserter(AppDatabase database) {
        super(database.__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // nullif turns an idAuto of 0 into NULL, and OR REPLACE overwrites any conflicting row
        // instead of aborting.
        return "INSERT OR REPLACE INTO `ik_prod_open_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        IKSdkProdOpenDto iKSdkProdOpenDto = (IKSdkProdOpenDto) obj;
        sqlStatement.bindLong(1, iKSdkProdOpenDto.getIdAuto());
        if (iKSdkProdOpenDto.getLabel() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, iKSdkProdOpenDto.getLabel());
        }
        // A null result from the converter is bound as NULL, not as text.
        String fromList = this.database.prodOpenConverter.fromList(iKSdkProdOpenDto.getData());
        if (fromList == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, fromList);
        }
    }
}
