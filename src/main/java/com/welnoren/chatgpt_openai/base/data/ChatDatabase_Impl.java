/*
 * Room database implementation over three tables: chat_base_dto, summary_file_dto and
 * generate_art. createOpenHelper wires the schema delegate and hash strings into the open helper
 * factory from the configuration. createInvalidationTracker registers the same three tables for
 * change tracking, and demoDao lazily creates one shared DAO. clearAllTables empties every table
 * in one transaction and then compacts the file. The static access methods and setDatabase let the
 * open delegate read the callback list and install the opened database.
 */
package com.welnoren.chatgpt_openai.base.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.support.ChatDaoImpl;
import app.support.lib.ChatDatabaseOpenDelegate;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatDatabase_Impl extends ChatDatabase {
	/**
	 * Volatile so that the unlocked read in demoDao sees a fully constructed DAO.
	 */
	public volatile ChatDaoImpl coreDao;

   // Accessors for the open delegate, which lives in another package.
   public static List access$000(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public static List access$100(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public static List access$200(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public static List access$300(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public static List access$400(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public static List access$500(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public static List access$600(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public static List access$700(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public static List access$800(ChatDatabase_Impl database) {
      return database.mCallbacks;
   }

   public void clearAllTables() {
      // Throws when called on the main thread, because the deletes and VACUUM below block.
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         database.execSQL("DELETE FROM `chat_base_dto`");
         database.execSQL("DELETE FROM `summary_file_dto`");
         database.execSQL("DELETE FROM `generate_art`");
         // Without this call, endTransaction rolls the deletes back.
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Forces a full WAL checkpoint; the cursor is closed at once because only the side effect
         // is wanted.
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
         // still open.
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }

      }

   }

   public InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Only these three tables are tracked; the shadow-table and view maps are empty.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"chat_base_dto", "summary_file_dto", "generate_art"});
   }

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The two strings are passed as RoomOpenHelper's identity and legacy hash arguments.
      RoomOpenHelper openHelperConfig = new RoomOpenHelper(config, new ChatDatabaseOpenDelegate(this), "096b3dba71475e57ae5ff4a484012c8d", "36eee48b08ccf4dd5eaf81b6a92cab52");
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The configuration carries the database name and this open callback; the two false flags
      // are the no-backup-directory and data-loss-on-recovery options.
      SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperConfig, false, false);
      return config.sqliteOpenHelperFactory.create(helperConfig);
   }

   /**
    * Double-checked locking: the unlocked read returns an existing DAO, and the synchronized
    * recheck means only one ChatDaoImpl is created even when threads race on first use.
    */
   public CoreDao demoDao() {
      if (this.coreDao != null) {
         return this.coreDao;
      }

      ChatDaoImpl dao;
      synchronized (this) {
         if (this.coreDao == null) {
            this.coreDao = new ChatDaoImpl(this);
         }
         dao = this.coreDao;
      }
      return dao;
   }

   public List getAutoMigrations(Map specs) {
      // There are no auto-migrations, so the specs argument is ignored and the list is empty.
      return Arrays.asList(new Migration[0]);
   }

   public Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   public Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // Declares CoreDao with an empty list of required type converters.
      converters.put(CoreDao.class, Collections.emptyList());
      return converters;
   }

   /**
    * Static setter for Room's mDatabase field, which holds the opened database.
    */
   public static void setDatabase(ChatDatabase_Impl database, SupportSQLiteDatabase openedDatabase) {
      database.mDatabase = openedDatabase;
   }
}
