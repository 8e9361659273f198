/*
 * Keeps the summarised files and drives the summary screens. summarizeFile reads a picked document
 * and hashes it. It then reuses a stored entry, or asks the chat server for a summary and stores
 * the new one. chat appends the question, sends the summary and earlier messages, then appends and
 * saves the answer. Results go out through LiveData, and all work runs in viewModelScope with file
 * reads and server calls on the IO dispatcher.
 */
package com.welnoren.chatgpt_openai.feature.summary

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.AppPreferences
import app.support.ChatDataRepository
import app.support.ChatV3CustomService
import app.support.ConfigUtils
import app.support.LastSummaryFetcher
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.dto.completion.ChatRoleV3
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.ContentType
import com.welnoren.chatgpt_openai.open.dto.completion.ContentV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.MessageV3Request
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The summarised files (table summary_file_dto): summarising a text file with the chat server,
 * chatting about a summarised file, their history, and deleting picked ones.
 */
@HiltViewModel
class SummaryFileViewModel @Inject constructor(
    val dataRepository: ChatDataRepository,
    val chatV3CustomService: ChatV3CustomService
) : BaseViewModel(dataRepository) {
    /**
     * Written only by getAllSummaryFile and deleteSummary, each time with the repository's full
     * list.
     */
    private val _listSummary = MutableLiveData<List<SummaryHistoryDto>>()
    val listSummary: LiveData<List<SummaryHistoryDto>> = _listSummary

    /** The file being summarised or chatted about, after each change. */
    val currentSummary = MutableLiveData<SummaryHistoryDto?>()

    /**
     * Filled by getLastSummary, which the summary screen calls on every resume.
     */
    val lastSummary = MutableLiveData<SummaryHistoryDto?>()

    /**
     * summarizeFile and chat both set this back to false whether their request succeeded or
     * failed.
     */
    val isLoading = MutableLiveData(false)

    /** The last request's error message, once per error. */
    val error = MutableLiveData<String?>()

    fun getAllSummaryFile() {
        viewModelScope.launch {
            _listSummary.value = dataRepository.getAllSummaryFile()
        }
    }

    /** Deletes the files with these md5s, then lists the rest. */
    fun deleteSummary(md5List: List<String>) {
        viewModelScope.launch {
            dataRepository.deleteSummary(md5List)
            // The list is read again only after the delete has finished, so the posted list no
            // longer has the deleted rows.
            _listSummary.value = dataRepository.getAllSummaryFile()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getLastSummary() {
        viewModelScope.launch {
            // The fetch runs on the IO dispatcher, and its result, null included, replaces
            // lastSummary back on the main thread.
            lastSummary.value = withContext(Dispatchers.IO, LastSummaryFetcher(dataRepository, null) as suspend CoroutineScope.() -> SummaryHistoryDto?)
        }
    }

    fun openSummary(md5: String) {
        // An md5 with no stored entry sets currentSummary to null.
        viewModelScope.launch { currentSummary.value = dataRepository.getSummaryDto(md5) }
    }

    /**
     * Summarises the text file at uri. A file summarised before (same content, by md5) is opened
     * again instead.
     */
    fun summarizeFile(context: Context, uri: Uri) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                // A document that cannot be opened throws from readFile and ends in the catch
                // below.
                val (name, bytes) = withContext(Dispatchers.IO) { readFile(context, uri) }
                // Hashes the whole content into a 32-character key: the 16 digest bytes each
                // become two lowercase hex digits. The same content under another name or uri
                // therefore finds the same entry.
                val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
                // Only a miss calls the server, with the prompt plus the text decoded with the
                // default charset and cut to its first 20,000 characters; the new entry is stored
                // before it is shown. A hit reuses the stored summary and the name it was first
                // stored under.
                val summary = dataRepository.getSummaryDto(md5) ?: SummaryHistoryDto(
                    md5, name, listOf(uri.toString()), emptyList(), null, System.currentTimeMillis(),
                    ask(listOf(SUMMARY_PROMPT + String(bytes).take(MAX_TEXT)))
                ).also { dataRepository.insertSummary(it) }
                currentSummary.value = summary
            } catch (e: Exception) {
                // A server failure or unreadable file ends here with nothing stored, since
                // insertSummary runs only after ask has returned.
                error.value = e.message ?: e.toString()
            }
            isLoading.value = false
        }
    }

    /** Asks about the current file: the summary and the earlier messages go with the question. */
    fun chat(question: String) {
        // Without an open file the question is dropped.
        val summary = currentSummary.value ?: return
        viewModelScope.launch {
            isLoading.value = true
            val asked = ChatDetailDto(question, System.currentTimeMillis(), "", false, ChatType.SEND.value)
            // The question is added and shown before the server answers, but it reaches the store
            // only together with the answer below.
            summary.chatDetail = summary.chatDetail + asked
            currentSummary.value = summary
            try {
                // The summary goes first, then every chat message, with the new question last.
                // With one earlier exchange that makes four texts: summary, question, answer,
                // question.
                val context = listOf(SUMMARY_CONTEXT + summary.summaryContent) + summary.chatDetail.map { it.message }
                val answer = ChatDetailDto(ask(context), System.currentTimeMillis(), "", false, ChatType.RECEIVE.value)
                summary.chatDetail = summary.chatDetail + answer
                // lastTimeUpdate moves only when an answer is saved, and the history screen shows
                // this time.
                summary.lastTimeUpdate = System.currentTimeMillis()
                dataRepository.updateSummary(summary)
                currentSummary.value = summary
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
            isLoading.value = false
        }
    }

    /** The chat server's answer to the last of texts (the earlier ones, alternately the user's and its own, are context). */
    private suspend fun ask(texts: List<String>): String = withContext(Dispatchers.IO) {
        // Roles are counted from the end, so the last text is always the user's. Three texts run
        // user, assistant, user. With the four texts of chat, the summary gets assistant and the
        // questions get user.
        val messages = texts.mapIndexed { i, text ->
            val role = if ((texts.size - 1 - i) % 2 == 0) ChatRoleV3.USER else ChatRoleV3.ASSISTANT
            MessageV3Request(role, listOf(ContentV3Request(ContentType.TEXT, text)))
        }.reversed()
        // The model is the one active for the default model in the settings, and the token cap
        // comes from ConfigUtils.
        val request = CompletionV3Request(messages, ModelGpt.getActiveModelValue(AppPreferences.getDefaultModel()), emptyList(), ConfigUtils.maxTokens, null)
        // blockingGet holds this IO thread until the reply arrives and throws if the call fails.
        val result = chatV3CustomService.api.createCompletionV3Chat(request).blockingGet()
        // The first choice's text is the answer. With no choice or no text, error throws with the
        // server's message, or with "No answer" when there is none.
        result.data?.choices?.firstOrNull()?.message?.content ?: error(result.message ?: "No answer")
    }

    /**
     * Returns the display name and the whole content, read into memory. Without a provider name it
     * falls back to the uri's last path segment, then to the full uri. A null stream throws with
     * that name.
     */
    private fun readFile(context: Context, uri: Uri): Pair<String, ByteArray> {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: uri.toString()
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: error("Cannot read $name")
        return name to bytes
    }

    companion object {
        /**
         * Counts characters of the decoded text, not bytes.
         */
        private const val MAX_TEXT = 20_000
        private const val SUMMARY_PROMPT = "Summarize this file:\n"
        private const val SUMMARY_CONTEXT = "The summary of the file we talk about: "
    }
}
