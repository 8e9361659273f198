/*
 * Binds an IKSdkAudioIconDto's five fields to the insert statement from createQuery, so Room's
 * EntityInsertionAdapter can write the DTO into table ik_sdk_audio_icon. Each null field becomes
 * SQL NULL, and the adapters list is first turned into a string by the database's converters.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

public final class AudioIconInsertAdapter extends EntityInsertionAdapter {
    public final AppDatabase __db;
    public AudioIconInsertAdapter(AppDatabase appdatabase) {
        // The superclass receives appdatabase.__db, while this class keeps appdatabase itself
        // because bind needs its converters.
        super(appdatabase.__db);
        __db = appdatabase;
    }
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        IKSdkAudioIconDto iksdkaudioicondto = (IKSdkAudioIconDto) obj;
        statement.bindLong(1, iksdkaudioicondto.getIdAuto());
        if(iksdkaudioicondto.getLoadMode() == null)
            statement.bindNull(2);
        else
            statement.bindString(2, iksdkaudioicondto.getLoadMode());
        if(iksdkaudioicondto.getMaxQueue() == null)
            statement.bindNull(3);
        else
            statement.bindLong(3, iksdkaudioicondto.getMaxQueue().intValue());
        if(iksdkaudioicondto.getLabel() == null)
            statement.bindNull(4);
        else
            statement.bindString(4, iksdkaudioicondto.getLabel());
        String adapters = __db.converters.fromList(iksdkaudioicondto.getAdapters());
        if(adapters == null)
            statement.bindNull(5);
        else
            statement.bindString(5, adapters);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL for idAuto when the bound id is 0, and OR REPLACE overwrites a
        // row whose key already exists.
        return "INSERT OR REPLACE INTO `ik_sdk_audio_icon` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
