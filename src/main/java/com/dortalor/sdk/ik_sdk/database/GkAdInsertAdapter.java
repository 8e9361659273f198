/*
 * Room insertion adapter that writes an IKGkAdDto as one row of ik_sdk_gk. Room takes the SQL from
 * createQuery and calls bind for each entity. The inter, banner, nativeAd, open and reward objects
 * are each turned into a string by the database's converter and bound to columns two to six.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;

public final class GkAdInsertAdapter extends EntityInsertionAdapter {
    public final AppDatabase this$0;

    public GkAdInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase.__db);
        this$0 = appDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        IKGkAdDto iKGkAdDto = (IKGkAdDto) value;
        // idAuto is a nullable Integer here and the SQL has no nullif, so only a null id reaches
        // the table as NULL; 0 is stored as 0.
        if (iKGkAdDto.getIdAuto() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, iKGkAdDto.getIdAuto().intValue());
        }
        String fromObject = this$0.converter.fromObject(iKGkAdDto.getInter());
        // Any converted value that comes back null is stored as NULL.
        if (fromObject == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fromObject);
        }
        String fromObject2 = this$0.converter.fromObject(iKGkAdDto.getBanner());
        if (fromObject2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fromObject2);
        }
        String fromObject3 = this$0.converter.fromObject(iKGkAdDto.getNativeAd());
        if (fromObject3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fromObject3);
        }
        String fromObject4 = this$0.converter.fromObject(iKGkAdDto.getOpen());
        if (fromObject4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromObject4);
        }
        String fromObject5 = this$0.converter.fromObject(iKGkAdDto.getReward());
        if (fromObject5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, fromObject5);
        }
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, an insert whose key clashes with an existing row replaces that row.
        return "INSERT OR REPLACE INTO `ik_sdk_gk` (`idAuto`,`inter`,`banner`,`nativeAd`,`open`,`reward`) VALUES (?,?,?,?,?,?)";
    }
}
