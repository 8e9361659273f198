/*
 * Turns stored chats into history rows for HistoryChatViewModel and delivers them through a
 * callback. It also fills a message's date text from its millisecond timestamp.
 */
package com.welnoren.chatgpt_openai.feature.history

import app.support.ResultCallback2
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.HistoryDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Publishes one history row per stored chat, newest chat first. A row shows the chat's first
 * message, tagged with the chat's id; a chat without messages gets no row. Runs on the main thread.
 */
suspend fun HistoryChatViewModel.loadAllChats(callback: ResultCallback2<List<HistoryDto>>) {
    val history = dataRepository.getAllChat().mapNotNull { chat ->
        chat.chatDetail.firstOrNull()?.let { first ->
            first.parentId = chat.chatId
            HistoryDto(reFormatDate(first))
        }
    }
    callback.updateValue(history)
}

/**
 * Writes the message's time again as its date text, in the form the chat screens use
 * ("5 Mar, 2024 at 14:07").
 */
fun reFormatChatDate(dto: ChatDetailDto): ChatDetailDto {
    // Example: 5 Mar 2024 14:07 in the device's time zone first formats as "5 Mar, 2024 ; 14:07",
    // then ";" becomes "at". Locale.US keeps the month names in English whatever the device
    // language.
    dto.timeChatString = SimpleDateFormat("d MMM, yyyy ; HH:mm", Locale.US).format(Date(dto.timeChat))
        .replace(";", "at")
    return dto
}
