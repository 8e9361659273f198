/*
 * Saves IKSdkProdWidgetDto objects into ik_prod_widget_config through Room. bind writes idAuto,
 * the nullable label and the data list, which is serialized to a string by the owning database's
 * prodWidgetConverter.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

public final class ProdWidgetConfigInserter extends EntityInsertionAdapter {
    public final AppDatabase database;

    public ProdWidgetConfigInserter(AppDatabase database) {
        super(database.__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // nullif turns an idAuto of 0 into NULL, and OR REPLACE overwrites a row that collides on
        // a unique key.
        return "INSERT OR REPLACE INTO `ik_prod_widget_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        IKSdkProdWidgetDto iKSdkProdWidgetDto = (IKSdkProdWidgetDto) obj;
        sqlStatement.bindLong(1, iKSdkProdWidgetDto.getIdAuto());
        if (iKSdkProdWidgetDto.getLabel() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, iKSdkProdWidgetDto.getLabel());
        }
        // If the converter gives null, placeholder 3 is bound as SQL NULL rather than as a string.
        String fromList = this.database.prodWidgetConverter.fromList(iKSdkProdWidgetDto.getData());
        if (fromList == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, fromList);
        }
    }
}
