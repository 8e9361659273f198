/*
 * Holds the home screen's state: the chosen GPT model, suggested chats and chat history.
 * callGetTimeStamp and fetchAllHistory each pass this view model to a new SuggestChatsLoader on a
 * background dispatcher. The model choice is read from and written to AppPreferences, with
 * PreferenceInitializer.ensureInitialized() called before each access.
 */
package com.welnoren.chatgpt_openai.feature.home_new

import androidx.lifecycle.viewModelScope
import app.support.AppPreferences
import app.support.ChatDataRepository
import app.core.common.PreferenceInitializer
import app.core.common.ResultCallback
import app.support.ResultConsumer
import app.support.SuggestChatsLoader
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.feature.home_new.widget.SuggestChatModel
import com.welnoren.chatgpt_openai.open.client.TimeStampService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeOptimalViewModel @Inject constructor(
    val dataRepository: ChatDataRepository
) : BaseViewModel(dataRepository) {

    var mTimeStampService = TimeStampService("wIX1xqLnKnprsmNMw/bMiA==", 60L, 0)

    private val _listChatHistory = ResultCallback<List<Chat>?>()

    val listChatHistory: ResultConsumer<List<Chat>?> = _listChatHistory

    /**
     * This is public and mutable, unlike _uiModelChat, so code holding this view model can push
     * suggestions directly; listChatFlow is the read-only view.
     */
    val _listChat = MutableStateFlow<List<SuggestChatModel>>(listOf())
    val listChatFlow: StateFlow<List<SuggestChatModel>> = _listChat.asStateFlow()

    /**
     * Starts as GPT_4O until initModelGpt replaces it with the stored choice.
     */
    private val _uiModelChat = MutableStateFlow(ModelGpt.GPT_4O)
    val uiModelChat: StateFlow<ModelGpt> = _uiModelChat.asStateFlow()

    fun callGetTimeStamp() {
        PreferenceInitializer.ensureInitialized()
        val lastTimeStamp = AppPreferences.getLastTimeStamp()

        // Only resync when more than 480 ms have passed since the last stored time
        if (System.currentTimeMillis() - lastTimeStamp > 480L) {
            PreferenceInitializer.ensureInitialized()
            // The stamp is written before the sync launches, so another call within 480 ms is
            // skipped even while the first sync is still running.
            AppPreferences.setLastTimeStamp(System.currentTimeMillis())

            viewModelScope.launch(Dispatchers.Default) {
                SuggestChatsLoader(this@HomeOptimalViewModel).syncTimeStamp(this@HomeOptimalViewModel)
            }
        }
    }

    fun fetchAllHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            SuggestChatsLoader(this@HomeOptimalViewModel).load()
        }
    }

    /**
     * The update ignores the current value and replaces it with the stored model.
     */
    fun initModelGpt() = _uiModelChat.update {
        PreferenceInitializer.ensureInitialized()
        AppPreferences.getModelGpt()
    }

    fun setModelGpt(value: ModelGpt) {
        PreferenceInitializer.ensureInitialized()
        // The model is saved first and emitted after, so collectors that react to the new value
        // find the preference already stored.
        AppPreferences.setModelGpt(value)
        _uiModelChat.update { value }
    }
}
