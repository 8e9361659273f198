/*
 * Loads a saved list of art styles from preferences as JSON, marks the entry whose URL matches the
 * given style and records its index on the fragment. It then builds the style dialog on the main
 * dispatcher.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the saved art styles, marks the one matching [styleData] as selected
 * and then shows the selection dialog on the main thread.
 */
class ImageStyleSelectJob(
    private val styleData: ImageStyleData?,
    private val mainFragment: MoreStyleArtFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PreferencesStore.getInstance()
        val sharedPreferences = AppPreferences.getPreferences()
        val dataString = sharedPreferences?.getString("key_save_data_style_art_vyro", null)
        val type = object : TypeToken<MutableList<ImageStyleData>>() {}.type
        // `fromJson` returns null when the key is missing, so `items` can be null and is still
        // passed to the dialog job.
        val items: MutableList<ImageStyleData>? = Gson().fromJson(dataString, type)

        if (items != null) {
            // Matching is by URL only. When `styleData` is null, the first item with a null URL
            // matches.
            val currentItem = items.find { it.url == styleData?.url }

            if (currentItem != null) {
                // When nothing matches, `currentPosition` keeps its previous value and no item is
                // selected.
                mainFragment.currentPosition = items.indexOf(currentItem)
                currentItem.select = true
            }
        }

        withContext(Dispatchers.Main, ImageStyleDialogJob(mainFragment, items, styleData))
    }
}
