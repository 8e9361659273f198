/*
 * Binds one MREC config object to the five placeholders of an INSERT OR REPLACE statement for
 * Room. bind fills idAuto, loadMode, maxQueue, label and adapters in the order of the column list
 * in createQuery.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

import java.util.List;

public final class MrecInsertBinder extends EntityInsertionAdapter {
    public MrecInsertBinder(IdleAppDatabase db) {
        // The wrapped Room database goes to super, and the outer object is kept so bind can use
        // its converters.
        super(db.__db);
        this.database = db;
    }

    public final IdleAppDatabase database;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        IKSdkMRECDto dto = (IKSdkMRECDto) entity;
        // Because of nullif(?, 0) in the query, an idAuto of 0 is stored as NULL and any other id
        // is kept.
        statement.bindLong(1, dto.getIdAuto());
        String loadMode = dto.getLoadMode();
        if (loadMode == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, loadMode);
        }
        Integer maxQueue = dto.getMaxQueue();
        if (maxQueue == null) {
            statement.bindNull(3);
        } else {
            // The Integer is unboxed and widened; 5 is bound as 5L.
            statement.bindLong(3, maxQueue.intValue());
        }
        String label = dto.getLabel();
        if (label == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, label);
        }
        List adapters = dto.getAdapters();
        // The adapter list is written as one string column, and a null conversion result becomes
        // SQL NULL.
        String fromList = this.database.converters.fromList(adapters);
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_mrec_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
