/*
 * Turns a Flow into Compose State that is updated only while a lifecycle is at least a given
 * state, delegating the collection to CollectAsStateWithLifecycleCoroutine inside a
 * LaunchedEffect. Two wrappers read the lifecycle from LocalLifecycleOwner: a plain Flow is
 * collected while RESUMED, starting from a caller-given initial value, and a StateFlow while
 * STARTED, starting from its current value.
 */
package collect.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> collectFlowWithLifecycleState(
    flow: Flow<T>,
    initialValue: T,
    lifecycle: Lifecycle,
    lifecycleState: Lifecycle.State,
    context: CoroutineContext
): State<T> {
    // remember keeps the same state across recompositions; a change of the effect's keys restarts
    // collection but keeps the last value instead of resetting to initialValue.
    val state = remember { mutableStateOf(initialValue) }
    LaunchedEffect(flow, lifecycle, lifecycleState, context) {
        CollectAsStateWithLifecycleCoroutine(
            state,
            flow,
            lifecycle,
            lifecycleState,
            context
        )
    }
    return state
}

@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T
): State<T> =
    collectFlowWithLifecycleState(
        flow = this,
        initialValue = initialValue,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
        lifecycleState = Lifecycle.State.RESUMED,
        context = EmptyCoroutineContext
    )

@Composable
fun <T> StateFlow<T>.collectStateFlowWithLifecycle(): State<T> =
    collectFlowWithLifecycleState(
        flow = this,
        initialValue = this.value,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
        lifecycleState = Lifecycle.State.STARTED,
        context = EmptyCoroutineContext
    )
