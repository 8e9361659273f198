package com.welnoren.chatgpt_openai.feature.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.ChatDataRepository
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The summarised files (table summary_file_dto): their history, and deleting picked ones. */
@HiltViewModel
class SummaryFileViewModel @Inject constructor(
    val dataRepository: ChatDataRepository
) : BaseViewModel(dataRepository) {
    private val _listSummary = MutableLiveData<List<SummaryHistoryDto>>()
    val listSummary: LiveData<List<SummaryHistoryDto>> = _listSummary

    fun getAllSummaryFile() {
        viewModelScope.launch {
            _listSummary.value = dataRepository.getAllSummaryFile()
        }
    }

    /** Deletes the files with these md5s, then lists the rest. */
    fun deleteSummary(md5List: List<String>) {
        viewModelScope.launch {
            dataRepository.deleteSummary(md5List)
            _listSummary.value = dataRepository.getAllSummaryFile()
        }
    }
}
