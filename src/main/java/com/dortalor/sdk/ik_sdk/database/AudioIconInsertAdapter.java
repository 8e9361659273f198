package com.dortalor.sdk.ik_sdk.database;

import app.support.r51;
import app.support.v14;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

/**
 * Binds an audio icon dto to the five placeholders of the insert statement, in column order.
 */
public final class AudioIconInsertAdapter extends r51 {
    public final AppDatabase __db;
    public AudioIconInsertAdapter(AppDatabase appdatabase) {
        super();
        __db = appdatabase;
    }
    @Override
    public final void bind(v14 statement, Object obj) {
        IKSdkAudioIconDto iksdkaudioicondto = (IKSdkAudioIconDto) obj;
        // An idAuto of 0 becomes NULL through nullif in the query, letting the database assign a
        // new key.
        statement.a(1, iksdkaudioicondto.getIdAuto());
        if(iksdkaudioicondto.getLoadMode() == null)
            statement.c(2);
        else
            statement.d(2, iksdkaudioicondto.getLoadMode());
        if(iksdkaudioicondto.getMaxQueue() == null)
            statement.c(3);
        else
            statement.a(3, iksdkaudioicondto.getMaxQueue().intValue());
        if(iksdkaudioicondto.getLabel() == null)
            statement.c(4);
        else
            statement.d(4, iksdkaudioicondto.getLabel());
        // The adapters list is stored as one converted text column; a null conversion is written
        // as SQL NULL.
        String adapters = __db.converters.fromList(iksdkaudioicondto.getAdapters());
        if(adapters == null)
            statement.c(5);
        else
            statement.d(5, adapters);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE overwrites any row with the same key instead of failing.
        return "INSERT OR REPLACE INTO `ik_sdk_audio_icon` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
