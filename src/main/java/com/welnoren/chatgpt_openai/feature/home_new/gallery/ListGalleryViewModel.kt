/*
 * Reads image bytes from ChatDataRepository, writes each to a cache file, and publishes file URIs
 * through listImage. The database read starts in viewModelScope on the main thread, the hashing
 * and file writes run on the IO dispatcher, and listImage is set back on the main thread.
 */
package com.welnoren.chatgpt_openai.feature.home_new.gallery

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.ChatDataRepository
import com.welnoren.chatgpt_openai.base.model.SummaryData
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The gallery of generated images kept in table generate_art. */
@HiltViewModel
class ListGalleryViewModel @Inject constructor(
    val dataRepository: ChatDataRepository
) : BaseViewModel(dataRepository) {
    private val _listImage = MutableLiveData<List<SummaryData>>()
    val listImage: LiveData<List<SummaryData>> = _listImage

    /**
     * Lists the stored images; each is written once to a file in dir (named by its content's md5),
     * which the gallery's cells load.
     */
    fun getAllImage(dir: File) {
        viewModelScope.launch {
            // Entries whose image is null are dropped rather than shown as blank cells.
            val images = dataRepository.getAllImage().mapNotNull { it.image }
            _listImage.value = withContext(Dispatchers.IO) {
                // Does nothing when dir already exists.
                dir.mkdirs()
                // For each image, the MD5 digest's 16 bytes become 32 lowercase hex characters as
                // the file name; a first byte 0x0a starts the name with "0a".
                images.map { bytes ->
                    val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
                    val file = File(dir, "$md5.png")
                    // The same bytes always give the same name, so a file already on disk is
                    // reused. Duplicate images in the table share one file but are still listed
                    // once per entry.
                    if (!file.exists()) file.writeBytes(bytes)
                    SummaryData(Uri.fromFile(file))
                }
            }
        }
    }
}
