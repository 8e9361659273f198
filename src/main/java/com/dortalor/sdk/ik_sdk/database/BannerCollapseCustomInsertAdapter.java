/*
 * Room insertion adapter that binds an IKSdkBannerCollapseCustomDto to an upsert into
 * ik_sdk_banner_cl_custom. Each null field maps to SQL NULL, and the adapters list is serialized
 * through the database's converters first.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;

public final class BannerCollapseCustomInsertAdapter extends EntityInsertionAdapter {
   public final AppDatabase __db;

   public BannerCollapseCustomInsertAdapter(AppDatabase appDatabase) {
      super(appDatabase.__db);
      this.__db = appDatabase;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object obj) {
      IKSdkBannerCollapseCustomDto dto = (IKSdkBannerCollapseCustomDto) obj;
      // Parameter indexes 1 to 5 follow the column order in createQuery, so a change to one needs
      // the same change in the other.
      statement.bindLong(1, dto.getIdAuto());
      if (dto.getLoadMode() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, dto.getLoadMode());
      }

      if (dto.getMaxQueue() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, dto.getMaxQueue().intValue());
      }

      if (dto.getLabel() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, dto.getLabel());
      }

      String adapters = this.__db.converters.fromList(dto.getAdapters());
      if (adapters == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, adapters);
      }

   }

   @Override
   public final String createQuery() {
      // A bound idAuto of 0 becomes NULL through nullif, and OR REPLACE overwrites any row that
      // clashes on a key.
      return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_custom` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
   }
}
