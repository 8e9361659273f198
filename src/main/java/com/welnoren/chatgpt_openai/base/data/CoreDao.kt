/*
 * Blocking CRUD on three stores: chats keyed by chatId, file summaries keyed by md5, and saved
 * images, which can only be added and listed.
 */
package com.welnoren.chatgpt_openai.base.data

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto

/**
 * Access to the chat database; ChatDaoImpl holds the statements. Calls block, so they must run off
 * the main thread.
 */
interface CoreDao {
    fun insertAll(chatDtoList: List<ChatBaseDto>)

    fun insertChat(chatBaseDto: ChatBaseDto)

    fun updateChatDto(chatBaseDto: ChatBaseDto)

    /**
     * Takes the key alone, the chatId a ChatBaseDto carries, not the whole row.
     */
    fun delete(chatId: Long)

    /**
     * Newest chat first.
     */
    fun getAllChat(): List<ChatBaseDto>

    /**
     * The result is nullable, so callers must handle absence.
     */
    fun getChatDto(chatId: Long): ChatBaseDto?

    fun getLastChatDto(): ChatBaseDto?

    fun insertChatSummary(summaryHistoryDto: SummaryHistoryDto)

    fun insertAllSummary(summaryList: List<SummaryHistoryDto>)

    fun updateSummaryDto(summaryHistoryDto: SummaryHistoryDto)

    /**
     * Removes any number of summaries in one call, matched by md5.
     */
    fun deletesummary(md5List: List<String>)

    fun getSummaryDto(md5: String?): SummaryHistoryDto?

    fun getLastSummaryFileDto(): SummaryHistoryDto?

    fun getAllSummaryFile(): List<SummaryHistoryDto>

    fun insertImage(downLoadImage: DownLoadImage)

    fun getAllImage(): List<DownLoadImage>
}
