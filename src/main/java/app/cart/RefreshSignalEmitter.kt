/*
 * Pushes true into the repository's cartLoadingState relay after each merged cart.
 */
package app.cart

class RefreshSignalEmitter(val viewModel: CartManagerViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit): Unit {
        viewModel.repository.cartLoadingState.relay.accept(true)
    }
}
