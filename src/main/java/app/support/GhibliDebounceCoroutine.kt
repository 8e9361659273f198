/*
 * Feeds currentDto values to GhibliCollectAction after 500 ms without change; collectLatest
 * cancels an unfinished action when a newer value arrives.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

suspend fun observeGhibliInput(fragment: GenerateArtGhibliFragment) {
    fragment.viewModel.currentDto
        .toFlow()
        .debounce(500)
        .collectLatest(GhibliCollectAction(fragment))
}
