/*
 * A function object that forwards each state to the handler for its subtype; a missing handler or
 * any other subtype drops the state without effect.
 */
package app.ui.compose

class StateEventDispatcher(
    private val contentHandler: ((PharmacyAccountSource.State.Content) -> Unit)?,
    private val loadingHandler: ((PharmacyAccountSource.State.Loading) -> Unit)?,
    private val errorHandler: ((PharmacyAccountSource.State.Error) -> Unit)?,
) : (PharmacyAccountSource.State) -> Unit {
    override fun invoke(state: PharmacyAccountSource.State) {
        // Null handlers are skipped through the safe call, so passing null for a state ignores
        // that state.
        when (state) {
            is PharmacyAccountSource.State.Content -> contentHandler?.invoke(state)
            is PharmacyAccountSource.State.Loading -> loadingHandler?.invoke(state)
            is PharmacyAccountSource.State.Error -> errorHandler?.invoke(state)
            else -> {}
        }
    }
}
