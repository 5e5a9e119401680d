package github.umer0586.sensorserver

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A WebSocket client from outside the app that keeps what it receives. */
class WebSocketTestClient(uri: String) : WebSocketClient(URI(uri)) {
    val messages = LinkedBlockingQueue<String>()
    val closeReason = CompletableFuture<String>()

    override fun onOpen(handshake: ServerHandshake) = Unit
    override fun onMessage(message: String) = messages.put(message)
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        closeReason.complete(reason)
    }
    override fun onError(ex: Exception) = Unit

    fun nextMessage(): String = messages.poll(5, TimeUnit.SECONDS) ?: throw AssertionError("no message")

    fun awaitClose(): String = closeReason.get(5, TimeUnit.SECONDS)
}
