/*
 * Writes IKSdkRewardInterDto objects into ik_sdk_reward_inter_config through Room. createQuery
 * gives a five-column upsert, and bind fills it from one DTO: id, load mode, queue limit and label
 * directly, and the adapters list after the owning database's rewardInterAdaptersConverter has
 * turned it into a string.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;

public final class RewardInterConfigInserter extends EntityInsertionAdapter {
    public final AppDatabase database;

    public RewardInterConfigInserter(AppDatabase database) {
        super(database.__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // nullif stores an idAuto of 0 as NULL, and OR REPLACE overwrites any row that conflicts
        // on a unique key.
        return "INSERT OR REPLACE INTO `ik_sdk_reward_inter_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        IKSdkRewardInterDto iKSdkRewardInterDto = (IKSdkRewardInterDto) obj;
        sqlStatement.bindLong(1, iKSdkRewardInterDto.getIdAuto());
        if (iKSdkRewardInterDto.getLoadMode() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, iKSdkRewardInterDto.getLoadMode());
        }
        if (iKSdkRewardInterDto.getMaxQueue() == null) {
            sqlStatement.bindNull(3);
        } else {
            // A null maxQueue is bound as NULL; otherwise its int value is widened to long, so 5
            // binds as 5.
            sqlStatement.bindLong(3, iKSdkRewardInterDto.getMaxQueue().intValue());
        }
        if (iKSdkRewardInterDto.getLabel() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, iKSdkRewardInterDto.getLabel());
        }
        // A null result from the converter is bound as SQL NULL in the adapters column.
        String fromList = this.database.rewardInterAdaptersConverter.fromList(iKSdkRewardInterDto.getAdapters());
        if (fromList == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, fromList);
        }
    }
}
