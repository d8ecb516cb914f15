/*
 * Suspend block that LifecycleViewModel.sendMessage launches. It forwards one message to that view
 * model's messageQueue.
 */
package app.functions

import messaging.Message
import kotlinx.coroutines.CoroutineScope

class SendMessageCoroutine(val viewModel: LifecycleViewModel, val message: Message) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageQueue.send(message)
    }
}
