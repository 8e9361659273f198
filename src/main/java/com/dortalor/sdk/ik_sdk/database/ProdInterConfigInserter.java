/*
 * Writes IKSdkProdInterDto objects into ik_prod_inter_config through Room. createQuery gives the
 * upsert, and bind fills id, label and data, serializing the data list with the owning database's
 * prodInterConverter.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

public final class ProdInterConfigInserter extends EntityInsertionAdapter {
    public final AppDatabase database;

    public ProdInterConfigInserter(AppDatabase database) {
        super(database.__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // An idAuto of 0 is stored as NULL because of nullif, and OR REPLACE overwrites any row
        // that collides on a unique key.
        return "INSERT OR REPLACE INTO `ik_prod_inter_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        IKSdkProdInterDto iKSdkProdInterDto = (IKSdkProdInterDto) obj;
        sqlStatement.bindLong(1, iKSdkProdInterDto.getIdAuto());
        if (iKSdkProdInterDto.getLabel() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, iKSdkProdInterDto.getLabel());
        }
        // When the converter returns null, the data column gets SQL NULL instead of a string.
        String fromList = this.database.prodInterConverter.fromList(iKSdkProdInterDto.getData());
        if (fromList == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, fromList);
        }
    }
}
