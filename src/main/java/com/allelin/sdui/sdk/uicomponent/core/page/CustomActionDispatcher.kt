/*
 * Routes custom actions by name to handlers registered through a builder. Each subscribe call adds
 * one Subscriber, and dispatch hands the action to every Subscriber in registration order. Each
 * Subscriber runs only the handler registered for that exact name. plugToMessageQueue feeds
 * actions in from a MessageQueue, passing on CustomActionMessage instances and ignoring other
 * messages.
 */
package com.allelin.sdui.sdk.uicomponent.core.page

import androidx.compose.runtime.Stable

import messaging.MessageQueue

import java.util.ArrayList
import java.util.LinkedHashMap

@Stable
internal class CustomActionDispatcher {

    private val subscribers = ArrayList<Subscriber>()

    class Subscriber(private val expectedActions: Map<String, (Map<String, Any>) -> Unit>) {
        @Stable
        internal class Builder {

            private val expectedActions: MutableMap<String, (Map<String, Any>) -> Unit> = LinkedHashMap()

            /**
             * Listen for [action] with [block].
             */
            fun subscribeTo(
                action: String,
                block: (Map<String, Any>) -> Unit,
            ): Builder {
                // Registering the same action twice keeps only the later block.
                expectedActions[action] = block
                return this
            }

            fun build() = Subscriber(expectedActions)
        }

        fun poll(
            action: String,
            data: Map<String, Any>,
        ) {
            // Actions without a handler are silently ignored.
            expectedActions[action]?.invoke(data)
        }
    }

    suspend fun plugToMessageQueue(messageQueue: MessageQueue) {
        messageQueue.listen {
            val message = it
            if (message is CustomActionMessage) {
                dispatch(message.action, message.data)
            }
        }
    }

    fun subscribe(block: Subscriber.Builder.() -> Unit) {
        subscribers.add(
            Subscriber.Builder().apply(block).build(),
        )
    }

    fun dispatch(
        action: String,
        data: Map<String, Any>,
    ) {
        subscribers.forEach {
            it.poll(action, data)
        }
    }
}
