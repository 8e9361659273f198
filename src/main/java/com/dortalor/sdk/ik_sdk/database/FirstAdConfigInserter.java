/*
 * Writes IKSdkFirstAdDto objects into ik_prod_first_config through Room. Unlike the other
 * inserters here it takes a plain RoomDatabase, because it needs no type converter. bind maps the
 * DTO's fields one to one onto the statement's fifteen placeholders, in the same order as the
 * column list in createQuery.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

public final class FirstAdConfigInserter extends EntityInsertionAdapter {
    public FirstAdConfigInserter(RoomDatabase database) {
        super(database);
    }

    
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ik_prod_first_config` (`idAuto`,`adFormat`,`adNetwork`,`backupAdFormat`,`backupAdEnable`,`timeOut`,`timeExtend`,`timeReload`,`timeOutSoon`,`timeOutWaitLoading`,`enableTimeOutWaitLoading`,`disableAd`,`disableDataLocal`,`enableBid`,`customLabel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        Integer num;
        Integer num2;
        Integer num3;
        Integer num4;
        Integer num5;
        IKSdkFirstAdDto iKSdkFirstAdDto = (IKSdkFirstAdDto) obj;
        // idAuto is bound with no null check, so the getter has to yield a non-null number.
        sqlStatement.bindLong(1, iKSdkFirstAdDto.getIdAuto());
        if (iKSdkFirstAdDto.getAdsFormat() == null) {
            sqlStatement.bindNull(2);
        } else {
            // Each nullable string column is bound as NULL when its getter returns null, so an
            // absent value is never stored as the text "null".
            sqlStatement.bindString(2, iKSdkFirstAdDto.getAdsFormat());
        }
        if (iKSdkFirstAdDto.getAdsNetwork() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, iKSdkFirstAdDto.getAdsNetwork());
        }
        if (iKSdkFirstAdDto.getBackupAdFormat() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, iKSdkFirstAdDto.getBackupAdFormat());
        }
        // Nullable Booleans are stored in three states: TRUE becomes 1, FALSE becomes 0 and null
        // becomes SQL NULL. For example, a backupAdEnable of FALSE binds 0 to placeholder 5.
        if (iKSdkFirstAdDto.getBackupAdEnable() == null) {
            num = null;
        } else {
            num = iKSdkFirstAdDto.getBackupAdEnable().booleanValue() ? 1 : 0;
        }
        if (num == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindLong(5, num.intValue());
        }
        // Timing values are stored as integers, and a null getter result becomes NULL rather than
        // 0. For example, a timeOut of 3000 binds 3000 to placeholder 6.
        if (iKSdkFirstAdDto.getTimeOut() == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindLong(6, iKSdkFirstAdDto.getTimeOut());
        }
        if (iKSdkFirstAdDto.getTimeExtend() == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindLong(7, iKSdkFirstAdDto.getTimeExtend());
        }
        if (iKSdkFirstAdDto.getTimeReload() == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindLong(8, iKSdkFirstAdDto.getTimeReload());
        }
        if (iKSdkFirstAdDto.getTimeOutSoon() == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindLong(9, iKSdkFirstAdDto.getTimeOutSoon());
        }
        if (iKSdkFirstAdDto.getTimeOutWaitLoading() == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindLong(10, iKSdkFirstAdDto.getTimeOutWaitLoading());
        }
        // Same three-state mapping as backupAdEnable, written to placeholder 11 for
        // enableTimeOutWaitLoading.
        if (iKSdkFirstAdDto.getEnableTimeOutWaitLoading() == null) {
            num2 = null;
        } else {
            num2 = iKSdkFirstAdDto.getEnableTimeOutWaitLoading().booleanValue() ? 1 : 0;
        }
        if (num2 == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindLong(11, num2.intValue());
        }
        // disableAd uses the same TRUE 1, FALSE 0, null NULL mapping, written to placeholder 12.
        if (iKSdkFirstAdDto.getDisableAd() == null) {
            num3 = null;
        } else {
            num3 = iKSdkFirstAdDto.getDisableAd().booleanValue() ? 1 : 0;
        }
        if (num3 == null) {
            sqlStatement.bindNull(12);
        } else {
            sqlStatement.bindLong(12, num3.intValue());
        }
        // disableDataLocal follows the same mapping and goes to placeholder 13.
        if (iKSdkFirstAdDto.getDisableDataLocal() == null) {
            num4 = null;
        } else {
            num4 = iKSdkFirstAdDto.getDisableDataLocal().booleanValue() ? 1 : 0;
        }
        if (num4 == null) {
            sqlStatement.bindNull(13);
        } else {
            sqlStatement.bindLong(13, num4.intValue());
        }
        // enableBid follows the same mapping and goes to placeholder 14.
        if (iKSdkFirstAdDto.getEnableBid() == null) {
            num5 = null;
        } else {
            num5 = iKSdkFirstAdDto.getEnableBid().booleanValue() ? 1 : 0;
        }
        if (num5 == null) {
            sqlStatement.bindNull(14);
        } else {
            sqlStatement.bindLong(14, num5.intValue());
        }
        // customLabel fills the last placeholder, 15, matching the final column in the query.
        if (iKSdkFirstAdDto.getCustomLabel() == null) {
            sqlStatement.bindNull(15);
        } else {
            sqlStatement.bindString(15, iKSdkFirstAdDto.getCustomLabel());
        }
    }
}
