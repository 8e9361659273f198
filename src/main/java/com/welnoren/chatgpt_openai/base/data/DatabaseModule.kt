/*
 * Hilt module wiring one app-wide ChatDatabase and the CoreDao taken from it.
 */
package com.welnoren.chatgpt_openai.base.data

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's one chat database and its DAO, for ChatDataRepository.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideChatDatabase(@ApplicationContext context: Context): ChatDatabase = ChatDatabase.create(context)

    /**
     * Unscoped, so each injection asks the one database for its DAO.
     */
    @Provides
    fun provideCoreDao(database: ChatDatabase): CoreDao = database.demoDao()
}
