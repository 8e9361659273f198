/*
 * Every operation runs in viewModelScope and reports through LiveData; any exception becomes the
 * error text, which is its message or else its string form. getWallpapers fills the two URL lists,
 * generatePhoto prepends a new picture to listGenerated, and setWallpaper decodes a picture and
 * applies it off the main thread.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.ChatDataRepository
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.art.ArtService
import com.welnoren.chatgpt_openai.feature.art.GenerateArtRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wallpapers: the trending ones and the popular ones of the art server, wallpapers generated from
 * a prompt, and setting one as the device's wallpaper.
 */
@HiltViewModel
class WallPaperViewModel @Inject constructor(
    val dataRepository: ChatDataRepository,
    val artService: ArtService
) : BaseViewModel(dataRepository) {
    /** The popular wallpapers' URLs. */
    val listWallpaper = MutableLiveData<List<String>>()

    /** The trending wallpapers' URLs. */
    val listTrending = MutableLiveData<List<String>>()

    /**
     * True from the start to the end of getWallpapers or generatePhoto.
     */
    val isLoading = MutableLiveData(false)

    /** The wallpapers generated here, newest first, as PNG bytes. */
    val listGenerated = MutableLiveData<List<ByteArray>>(emptyList())

    val error = MutableLiveData<String?>()

    fun getWallpapers() {
        viewModelScope.launch {
            isLoading.value = true
            try {
                // The requests run one after another: if trending fails, popular is not fetched
                // and listWallpaper keeps its old value. Null data becomes an empty list.
                listTrending.value = artService.api.getWallpapers("trending").data.orEmpty()
                listWallpaper.value = artService.api.getWallpapers("popular").data.orEmpty()
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
            // Set after the catch, so loading ends after success and failure alike.
            isLoading.value = false
        }
    }

    /** A wallpaper (9:16) of prompt. */
    fun generatePhoto(prompt: String) {
        // A call made while a request runs is dropped, not queued.
        if (isLoading.value == true) return
        viewModelScope.launch {
            isLoading.value = true
            try {
                val bytes = artService.api.generate(GenerateArtRequest(prompt, null, "9:16")).bytes()
                // Newest first: holding [A, B], a new C gives [C, A, B].
                listGenerated.value = listOf(bytes) + listGenerated.value.orEmpty()
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
            isLoading.value = false
        }
    }

    /** Sets the picture (bytes, or else the one at url) as the device's wallpaper. */
    fun setWallpaper(context: Context, bytes: ByteArray?, url: String?) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Bytes that are given are used as they are. Otherwise the URL's content is
                    // downloaded here on the IO dispatcher, and a null URL throws into the catch
                    // below.
                    val data = bytes ?: URL(url).readBytes()
                    WallpaperManager.getInstance(context).setBitmap(BitmapFactory.decodeByteArray(data, 0, data.size))
                }
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
        }
    }
}
