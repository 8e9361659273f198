/*
 * Loads styles from the art service and keeps their JSON in the preferences. It tracks the picked
 * style as the select flag on one list item and the ratio as a plain field. A generated reply
 * becomes a cache file whose path goes out through result. Loading state, results and errors are
 * set on the main thread.
 */
package com.welnoren.chatgpt_openai.feature.art.vyro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.AppPreferences
import app.support.ChatDataRepository
import app.support.ConfigUtils
import com.google.gson.Gson
import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.art.ArtService
import com.welnoren.chatgpt_openai.feature.art.GenerateArtRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AI-art generator: the art styles (kept under key_save_data_style_art_vyro for the style
 * picker), the picked style and aspect ratio, and the generated picture.
 */
@HiltViewModel
class GenerateArtViewModel @Inject constructor(
    val dataRepository: ChatDataRepository,
    val artService: ArtService
) : BaseViewModel(dataRepository) {
    val listStyle = MutableLiveData<List<ImageStyleData>>()

    val isLoading = MutableLiveData(false)

    /** The last request's error message, once per error. */
    val error = MutableLiveData<String?>()

    /** The file of the picture just generated, once per picture. */
    val result = MutableLiveData<String?>()

    var ratio: String = RATIOS[0]

    fun loadStyles() {
        viewModelScope.launch {
            try {
                val styles = artService.api.getStyles().data.orEmpty()
                AppPreferences.getPreferences()?.edit()?.putString(KEY_STYLES, Gson().toJson(styles))?.apply()
                // A reload keeps the style already picked, or else picks the first; an empty reply
                // selects nothing.
                val selected = listStyle.value?.firstOrNull { it.select }?.url ?: styles.firstOrNull()?.url
                listStyle.value = styles.map { it.copy(select = it.url == selected) }
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
        }
    }

    fun selectStyle(url: String?) {
        // Every item is copied, so observers get a new list; a null URL selects none.
        listStyle.value = listStyle.value?.map { it.copy(select = it.url == url) }
    }

    /** Generates the picture of prompt in the picked style and ratio into a file of dir. */
    fun generate(prompt: String, dir: File) {
        // viewModelScope runs on Main.immediate, so a call from the main thread sets isLoading
        // before it returns, and a second tap is turned away.
        if (isLoading.value == true) return
        viewModelScope.launch {
            isLoading.value = true
            try {
                val style = listStyle.value?.firstOrNull { it.select }?.url
                val bytes = artService.api.generate(GenerateArtRequest(prompt, style, ratio)).bytes()
                result.value = withContext(Dispatchers.IO) {
                    // The name comes from the content: MD5's 16 bytes give 32 hex digits, with a
                    // byte of -1 written as "ff", so identical pictures share one file.
                    val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
                    File(dir.apply { mkdirs() }, "art_$md5.png").apply { writeBytes(bytes) }.path
                }
                // Each picture uses one of a free user's generations.
                if (!ConfigUtils.isPremium()) AppPreferences.setAvailableFreeArt(AppPreferences.getAvailableFreeArt() - 1)
            } catch (e: Exception) {
                // A failed call neither writes a file nor uses up a generation; in either case
                // isLoading drops afterwards.
                error.value = e.message ?: e.toString()
            }
            isLoading.value = false
        }
    }

    companion object {
        const val KEY_STYLES = "key_save_data_style_art_vyro"

        /**
         * The first ratio is the default of a new generator.
         */
        val RATIOS = listOf("1:1", "9:16", "16:9", "3:4", "4:3")
    }
}
