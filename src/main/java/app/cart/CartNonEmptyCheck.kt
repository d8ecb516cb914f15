/*
 * Ignores its input and re-reads the repository on each call; true when a stored cart id exists.
 */
package app.cart

class CartNonEmptyCheck(val viewModel: CartManagerViewModel) : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean = viewModel.repository.getCurrentCartId().length > 0
}
