/*
 * Collects the flow into the state each time the lifecycle reaches the given state, with
 * repeatOnLifecycle cancelling collection when it falls below, and suspends until the lifecycle is
 * destroyed.
 */
package collect.flow

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun <T> CollectAsStateWithLifecycleCoroutine(
    state: MutableState<T>,
    flow: Flow<T>,
    lifecycle: Lifecycle,
    lifecycleState: Lifecycle.State,
    context: CoroutineContext
) {
    lifecycle.repeatOnLifecycle(lifecycleState) {
        // An empty context skips withContext and collects in the caller's context.
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) {
                flow.collect { state.value = it }
            }
        }
    }
}
