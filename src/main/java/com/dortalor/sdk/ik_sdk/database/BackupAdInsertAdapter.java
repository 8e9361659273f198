/*
 * Room insertion adapter that writes IKSdkBackupAdDto rows into ik_sdk_default_config. The ad
 * config list is turned into a string by the database's backupAdConvert converter. Because the
 * statement is INSERT OR REPLACE, a row that clashes on a unique key is overwritten instead of
 * causing an error.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

public final class BackupAdInsertAdapter extends EntityInsertionAdapter {

    public final AppDatabase database;

    public BackupAdInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase.__db);
        this.database = appDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        IKSdkBackupAdDto backupAdDto = (IKSdkBackupAdDto) obj;
        // Parameter indexes follow the column order in createQuery: 1 is idAuto and 2 is
        // adConfigs. A null idAuto is bound as SQL NULL; otherwise its int value is bound as a
        // long.
        if (backupAdDto.getIdAuto() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, backupAdDto.getIdAuto().intValue());
        }
        String fromList = database.backupAdConvert.fromList(backupAdDto.getAdConfigs());
        // If the converter returns null, the adConfigs column gets SQL NULL instead of a string.
        if (fromList == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, fromList);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_default_config` (`idAuto`,`adConfigs`) VALUES (?,?)";
    }
}
