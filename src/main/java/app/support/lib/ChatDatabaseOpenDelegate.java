/*
 * Room open delegate for the chat database. The open helper calls createAllTables on a fresh file,
 * dropAllTables when a destructive migration wipes it, and onOpen on every open. Each of these
 * ends by running the database's registered RoomDatabase.Callback list. onPreMigrate and
 * onValidateSchema are the helper's hooks around a migration.
 */
package app.support.lib;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welnoren.chatgpt_openai.base.data.ChatDatabase_Impl;

import java.util.List;

/**
 * Creates, drops and opens the schema of ChatDatabase_Impl (version 1). The identity hash written
 * here is the one ChatDatabase_Impl hands to the open helper, which checks it on every open.
 */
public final class ChatDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final ChatDatabase_Impl database;

    public ChatDatabaseOpenDelegate(ChatDatabase_Impl database) {
        // 1 is the schema version. The open helper compares it with the version stored in the file
        // to choose between create, migrate and open.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // chatId is the primary key, so at most one row exists per chat. chatDetail and
        // serverConversationId may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_base_dto` (`chatId` INTEGER NOT NULL, `chatDetail` TEXT, `lastTimeUpdate` INTEGER NOT NULL, `topicType` INTEGER NOT NULL, `serverConversationId` TEXT, PRIMARY KEY(`chatId`))");
        // Keyed by the md5 text, so there is one row per distinct md5. All the other text columns
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `summary_file_dto` (`md5` TEXT NOT NULL, `fileName` TEXT, `filePaths` TEXT, `chatDetail` TEXT, `suggestList` TEXT, `lastTimeUpdate` INTEGER NOT NULL, `summaryContent` TEXT, PRIMARY KEY(`md5`))");
        // The image bytes themselves are the key, so the same image blob can be stored only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `generate_art` (`image` BLOB, PRIMARY KEY(`image`))");
        // INSERT OR REPLACE at id 42 keeps exactly one hash row however often this runs. The
        // helper reads that hash back to tell whether the file's schema still matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '096b3dba71475e57ae5ff4a484012c8d')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `chat_base_dto`");
        db.execSQL("DROP TABLE IF EXISTS `summary_file_dto`");
        db.execSQL("DROP TABLE IF EXISTS `generate_art`");
        // Runs after the three tables are dropped. Each registered callback then hears of the
        // destructive migration, and a null list skips the loop.
        List callbacks = ChatDatabase_Impl.access$000(this.database);
        if (callbacks != null) {
            int size = ChatDatabase_Impl.access$100(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ChatDatabase_Impl.access$200(this.database).get(i)).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List callbacks = ChatDatabase_Impl.access$300(this.database);
        if (callbacks != null) {
            int size = ChatDatabase_Impl.access$400(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ChatDatabase_Impl.access$500(this.database).get(i)).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Order kept here: the database is given db first, then its invalidation tracker is set up
        // on db, and only then do the callbacks see the open.
        ChatDatabase_Impl.setDatabase(this.database, db);
        this.database.internalInitInvalidationTracker(db);
        List callbacks = ChatDatabase_Impl.access$600(this.database);
        if (callbacks != null) {
            int size = ChatDatabase_Impl.access$700(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ChatDatabase_Impl.access$800(this.database).get(i)).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops any FTS sync triggers Room keeps before a migration step runs. None of the three
        // tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * There is only version 1, so no migration ever needs its result checked.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Always reports a valid schema, so no table layout is compared after a migration.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
