/*
 * Runs as a coroutine block that passes the loaded styles to the picker fragment; a null list is
 * shown as empty.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment
import kotlinx.coroutines.CoroutineScope

/** Shows the loaded styles in the style picker, the current one marked (on the main thread). */
class ImageStyleDialogJob(
    private val fragment: MoreStyleArtFragment,
    private val items: MutableList<ImageStyleData>?,
    private val styleData: ImageStyleData?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showStyles(items.orEmpty())
    }
}
