/*
 * Saves IKSdkProdRewardDto objects into ik_prod_reward_config through Room. createQuery supplies
 * the upsert, and bind fills its three placeholders, turning the data list into a string with the
 * owning database's prodRewardConverter.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

public final class ProdRewardConfigInserter extends EntityInsertionAdapter {
    public final AppDatabase database;

    public ProdRewardConfigInserter(AppDatabase database) {
        super(database.__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // nullif makes an idAuto of 0 reach the table as NULL; OR REPLACE overwrites any row that
        // conflicts on a unique key.
        return "INSERT OR REPLACE INTO `ik_prod_reward_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        IKSdkProdRewardDto iKSdkProdRewardDto = (IKSdkProdRewardDto) obj;
        sqlStatement.bindLong(1, iKSdkProdRewardDto.getIdAuto());
        if (iKSdkProdRewardDto.getLabel() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, iKSdkProdRewardDto.getLabel());
        }
        // The converter's output is stored as given, and a null result becomes SQL NULL.
        String fromList = this.database.prodRewardConverter.fromList(iKSdkProdRewardDto.getData());
        if (fromList == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, fromList);
        }
    }
}
