/*
 * Room database for the app's chats, summaries and images. create opens it on the file
 * chat_database, demoDao gives its DAO, and the tracker override only widens access and defers to
 * Room.
 */
package com.welnoren.chatgpt_openai.base.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The app's chat database (tables chat_base_dto, summary_file_dto, generate_art). Room builds
 * ChatDatabase_Impl, found by its name beside this class.
 */
abstract class ChatDatabase : RoomDatabase() {
    abstract fun demoDao(): CoreDao

    /**
     * Public so that the open delegate, a class of its own here, can start the tracker once the
     * file is open.
     */
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        super.internalInitInvalidationTracker(db)
    }

    companion object {
        /**
         * Opens the database file "chat_database" of the app.
         */
        fun create(context: Context): ChatDatabase =
            Room.databaseBuilder(context, ChatDatabase::class.java, "chat_database").build()
    }
}
