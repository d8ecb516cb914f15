/*
 * True when the stored cart id has length zero; the guest branch fetches a new cart only then.
 */
package app.cart

class CartIsEmpty(val viewModel: CartManagerViewModel) : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean = viewModel.repository.getCurrentCartId().length == 0
}
