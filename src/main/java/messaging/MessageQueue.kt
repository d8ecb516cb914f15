package messaging

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The message bus of one page: components and the host send messages, and every listener gets
 * each message sent after it started listening, in the order sent.
 */
class MessageQueue {
    private val messages = MutableSharedFlow<Message>(extraBufferCapacity = 64)

    /** The messages as a flow, for listeners that pick a type. */
    val flow: SharedFlow<Message> get() = messages

    suspend fun send(message: Message) = messages.emit(message)

    suspend fun emit(message: Message) = send(message)

    suspend fun post(message: Message) = send(message)

    suspend fun dispatch(message: Message) = send(message)

    /**
     * Hands every message to [block], as its receiver and its argument, until the calling
     * coroutine is cancelled.
     */
    suspend fun listen(block: suspend Message.(Message) -> Unit) {
        messages.collect { block(it, it) }
    }

    suspend fun collect(block: suspend Message.(Message) -> Unit) = listen(block)

    suspend fun subscribe(block: suspend Message.(Message) -> Unit) = listen(block)
}

/** Hands every message of type [T] to [block] until the calling coroutine is cancelled. */
suspend inline fun <reified T> MessageQueue.listen(crossinline block: suspend (T) -> Unit) {
    flow.collect { if (it is T) block(it) }
}
