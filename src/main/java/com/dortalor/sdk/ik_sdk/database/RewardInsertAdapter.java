/*
 * Binds an IKSdkRewardDto into a five-placeholder insert for the ik_sdk_reward_config table.
 * Room's EntityInsertionAdapter prepares the statement from createQuery and fills it through bind
 * for each entity.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

public final class RewardInsertAdapter extends EntityInsertionAdapter
{
    /**
     * Kept next to the base class's database so that bind can reach its converters.
     */
    public final AppDatabase database;

    public RewardInsertAdapter(final AppDatabase database) {
        super(database.__db);
        this.database = database;
    }

    @Override public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final IKSdkRewardDto ikSdkRewardDto = (IKSdkRewardDto) o;
        // idAuto fills the nullif(?, 0) slot, so 0 is stored as NULL while 5 stays 5.
        supportSQLiteStatement.bindLong(1, ikSdkRewardDto.getIdAuto());
        if (ikSdkRewardDto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, ikSdkRewardDto.getLoadMode());
        }
        if (ikSdkRewardDto.getMaxQueue() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            // The Integer is unboxed with intValue and widened to long; the null check above keeps
            // intValue from ever seeing null.
            supportSQLiteStatement.bindLong(3, ikSdkRewardDto.getMaxQueue().intValue());
        }
        if (ikSdkRewardDto.getLabel() == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            supportSQLiteStatement.bindString(4, ikSdkRewardDto.getLabel());
        }
        // The converter turns the adapters list into a single string; a null string is bound as
        // SQL NULL.
        final String fromList = this.database.converters.fromList(ikSdkRewardDto.getAdapters());
        if (fromList == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, fromList);
        }
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, SQLite deletes any row that conflicts on a unique or primary key before
        // inserting this one.
        return "INSERT OR REPLACE INTO `ik_sdk_reward_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
