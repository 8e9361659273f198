/*
 * Forwards each chat value collected from a flow to the Ghibli fragment's showChat, null included.
 * toFlow turns a LiveData into such a flow.
 */
package app.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import kotlinx.coroutines.flow.Flow

/**
 * Shows the Ghibli chat on its screen each time it settles.
 */
class GhibliCollectAction(private val fragment: GenerateArtGhibliFragment) : suspend (ChatBaseDto?) -> Unit {
    override suspend fun invoke(dto: ChatBaseDto?) = fragment.showChat(dto)
}

/** The values of a LiveData as a Flow. */
fun <T> LiveData<T>.toFlow(): Flow<T> = asFlow()
