/*
 * Asks the repository to merge the stored cart id with the given cart's guid; the view model runs
 * it only when cartItemCount is positive, then empties the stored id.
 */
package app.cart

import cart.response.Cart2
import io.reactivex.Single
import app.di5.Option

class CartRepoFetcher(val viewModel: CartManagerViewModel) : (Cart2) -> Single<Option<Cart2>> {
    override fun invoke(it: Cart2): Single<Option<Cart2>> {
        val repository = viewModel.repository
        return repository.mergeCarts(repository.getCurrentCartId(), it.guid)
    }
}
