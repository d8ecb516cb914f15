/*
 * A composable function object that reads the host's current source state and renders the slot for
 * its subtype. It passes the host as the receiver and the state narrowed to that subtype.
 */
package app.ui.compose

import androidx.compose.runtime.Composable

class StateContentRenderer(
    private val contentSlot: (@Composable QueryHost.(PharmacyAccountSource.State.Content) -> Unit)?,
    private val loadingSlot: (@Composable QueryHost.(PharmacyAccountSource.State.Loading) -> Unit)?,
    private val errorSlot: (@Composable QueryHost.(PharmacyAccountSource.State.Error) -> Unit)?,
) {
    @Composable
    operator fun invoke(host: QueryHost) {
        // A state without a matching slot falls back to the default placeholder
        when (val state = host.source().state.value) {
            is PharmacyAccountSource.State.Content ->
                contentSlot?.invoke(host, state) ?: Placeholder(host)
            is PharmacyAccountSource.State.Loading ->
                loadingSlot?.invoke(host, state) ?: Placeholder(host)
            is PharmacyAccountSource.State.Error ->
                errorSlot?.invoke(host, state) ?: Placeholder(host)
            else -> Placeholder(host)
        }
    }
}
