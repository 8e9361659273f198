package com.welnoren.chatgpt_openai.base.model

/**
 * A summarised file and the chat about it: a row of table summary_file_dto, keyed by the file's
 * [md5].
 */
data class SummaryHistoryDto(
    val md5: String,
    var fileName: String?,
    var filePaths: List<String>,
    var chatDetail: List<ChatDetailDto>,
    var suggestList: List<String>?,
    var lastTimeUpdate: Long,
    var summaryContent: String?
)
