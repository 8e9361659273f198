package app.support

import com.welnoren.chatgpt_openai.base.data.CoreDao
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored chats, for the view models. Every call runs on the IO dispatcher, so callers may
 * use it from any coroutine, the main thread included.
 */
class ChatDataRepository @Inject constructor(
    @JvmField val localSource: CoreDao
) {

    suspend fun insertChat(chatBaseDto: ChatBaseDto) = withContext(Dispatchers.IO) {
        localSource.insertChat(chatBaseDto)
    }

    /**
     * Stores a chat whether or not it was stored before; a stored one is replaced.
     */
    suspend fun saveChat(chatBaseDto: ChatBaseDto) = insertChat(chatBaseDto)

    /**
     * Rewrites a stored chat; a chat that was never stored stays absent.
     */
    suspend fun updateChat(chatBaseDto: ChatBaseDto) = withContext(Dispatchers.IO) {
        localSource.updateChatDto(chatBaseDto)
    }

    suspend fun getChatById(chatId: Long): ChatBaseDto? = withContext(Dispatchers.IO) {
        localSource.getChatDto(chatId)
    }

    suspend fun loadChat(chatId: Long): ChatBaseDto? = getChatById(chatId)

    suspend fun loadConversation(chatId: Long): ChatBaseDto? = getChatById(chatId)

    /**
     * All stored chats, newest first.
     */
    suspend fun getAllChat(): List<ChatBaseDto> = withContext(Dispatchers.IO) {
        localSource.getAllChat()
    }

    suspend fun deleteChatHistory(chatId: Long) = withContext(Dispatchers.IO) {
        localSource.delete(chatId)
    }

    /**
     * The summarised files, by file name, last first.
     */
    suspend fun getAllSummaryFile(): List<SummaryHistoryDto> = withContext(Dispatchers.IO) {
        localSource.getAllSummaryFile()
    }

    suspend fun deleteSummary(md5List: List<String>) = withContext(Dispatchers.IO) {
        localSource.deletesummary(md5List)
    }
}
