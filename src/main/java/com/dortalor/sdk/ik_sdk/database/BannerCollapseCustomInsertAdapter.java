package com.dortalor.sdk.ik_sdk.database;

import app.support.r51;
import app.support.v14;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;

/**
 * Binds a collapsible banner custom dto to the five insert placeholders, in column order.
 */
public final class BannerCollapseCustomInsertAdapter extends r51 {
   public final AppDatabase __db;

   public BannerCollapseCustomInsertAdapter(AppDatabase appDatabase) {
      super();
      this.__db = appDatabase;
   }

   @Override
   public final void bind(v14 statement, Object obj) {
      IKSdkBannerCollapseCustomDto dto = (IKSdkBannerCollapseCustomDto) obj;
      // An idAuto of 0 becomes NULL through nullif, so the database assigns the key.
      statement.a(1, dto.getIdAuto());
      if (dto.getLoadMode() == null) {
         statement.c(2);
      } else {
         statement.d(2, dto.getLoadMode());
      }

      if (dto.getMaxQueue() == null) {
         statement.c(3);
      } else {
         statement.a(3, dto.getMaxQueue().intValue());
      }

      if (dto.getLabel() == null) {
         statement.c(4);
      } else {
         statement.d(4, dto.getLabel());
      }

      // The adapters list is converted to one text column; a null conversion is written as SQL
      // NULL.
      String adapters = this.__db.converters.fromList(dto.getAdapters());
      if (adapters == null) {
         statement.c(5);
      } else {
         statement.d(5, adapters);
      }

   }

   @Override
   public final String createQuery() {
      // INSERT OR REPLACE overwrites a row with the same key.
      return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_custom` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
   }
}
