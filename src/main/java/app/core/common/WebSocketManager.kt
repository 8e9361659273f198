/*
 * Keeps one OkHttp WebSocket to url for streamed replies. send opens the socket lazily and reuses
 * it for as long as the field holds it. The listener turns each text frame into a StreamEvent on
 * socketEvent and tracks open or closed in socketState. A close or a failure clears the field, so
 * the next send opens a new socket.
 */
package app.core.common

import app.support.StreamError
import app.support.StreamEvent
import app.support.StreamResult
import app.support.StreamStartGenArt
import app.support.StreamTermResult
import com.google.gson.Gson
import com.welnoren.chatgpt_openai.open.dto.chatsocket.ChatRequest
import com.welnoren.chatgpt_openai.open.dto.chatsocket.MessageDTO
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The chat's reply stream: one WebSocket to [url], opened by the first request sent and reopened
 * after it closes. Each request goes out as JSON; each frame that comes back becomes a
 * [StreamEvent] on [socketEvent].
 */
class WebSocketManager(private val client: OkHttpClient, private val url: String) {
    private val gson = Gson()

    private val _socketState = MutableStateFlow(false)

    /** Whether the socket is open. */
    val socketState: StateFlow<Boolean> = _socketState.asStateFlow()

    /**
     * Replay is zero, so events emitted while no one collects are lost. tryEmit also drops an
     * event when a slow collector has left the 64-slot buffer full.
     */
    private val _socketEvent = MutableSharedFlow<StreamEvent>(extraBufferCapacity = 64)
    val socketEvent: SharedFlow<StreamEvent> = _socketEvent.asSharedFlow()

    /** The open socket; the chat screen closes it and clears it when it leaves. */
    var webSocket: WebSocket? = null

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            _socketState.value = true
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // JSON that cannot be parsed becomes null and falls to the error branch with the
            // generic message. A known type picks its own event, and any other type reports its
            // contentText as the error.
            val message = runCatching { gson.fromJson(text, MessageDTO::class.java) }.getOrNull()
            val event = when (message?.type) {
                MessageDTO.TYPE_TERM -> StreamTermResult(message)
                MessageDTO.TYPE_RESULT -> StreamResult(message)
                MessageDTO.TYPE_START_GEN_ART -> StreamStartGenArt
                else -> StreamError(IOException(message?.contentText ?: "Unreadable stream frame"))
            }
            _socketEvent.tryEmit(event)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            closed(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            closed(webSocket)
            _socketEvent.tryEmit(StreamError(t))
        }
    }

    private fun closed(socket: WebSocket) {
        _socketState.value = false
        // The identity check stops a late close of an older socket from clearing a newer one that
        // send has opened since.
        if (webSocket === socket) webSocket = null
    }

    /**
     * Synchronized so that two concurrent first sends cannot each open a socket.
     */
    @Synchronized
    fun send(request: ChatRequest) {
        // OkHttp queues the text until the handshake completes.
        val socket = webSocket ?: client.newWebSocket(Request.Builder().url(url).build(), listener).also { webSocket = it }
        socket.send(gson.toJson(request))
    }
}
