/*
 * Wraps a buffered channel behind a flow that is created the first time eventFlow is read. With
 * several collectors, each event goes to just one of them.
 */
package app.support

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries one-off events from view models to screens. Each event is delivered once, to one
 * collector; events sent while nobody collects wait in the buffer.
 */
class EventChannel @Inject constructor() {
    private val channel = Channel<AppEvent>(Channel.BUFFERED)

    /**
     * The Lazy is public, so isInitialized shows whether the flow exists yet without creating it.
     */
    val lazyEventFlow: Lazy<Flow<AppEvent>> = lazy { channel.receiveAsFlow() }

    val eventFlow: Flow<AppEvent> by lazyEventFlow

    /**
     * When the buffer is full this suspends the sender rather than dropping the event.
     */
    suspend fun send(event: AppEvent) {
        channel.send(event)
    }
}
