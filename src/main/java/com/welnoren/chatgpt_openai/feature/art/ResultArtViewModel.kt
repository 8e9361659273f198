/*
 * Reads the picture file off the main thread and stores its bytes through the repository,
 * reporting the outcome in isSaved.
 */
package com.welnoren.chatgpt_openai.feature.art

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.ChatDataRepository
import com.welnoren.chatgpt_openai.base.data.DownLoadImage
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A generated picture: saving it to the gallery (table generate_art). */
@HiltViewModel
class ResultArtViewModel @Inject constructor(
    val dataRepository: ChatDataRepository
) : BaseViewModel(dataRepository) {
    val isSaved = MutableLiveData(false)

    fun saveToGallery(path: String) {
        viewModelScope.launch {
            try {
                // The whole file is read into memory. A failure in the read or the insert lands in
                // the catch instead of crashing.
                dataRepository.insertImage(DownLoadImage(withContext(Dispatchers.IO) { File(path).readBytes() }))
                isSaved.value = true
            } catch (e: Exception) {
                // Setting false again lets the screen retry.
                isSaved.value = false
            }
        }
    }
}
