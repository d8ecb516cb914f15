/*
 * Returns the Single from the view model's accountRepository.fetchCart() for any needsRefresh
 * value; the flag is not read.
 */
package app.account

import app.di5.Option
import cart.response.Cart2 as Cart
import io.reactivex.Single

class PreferenceRefreshHandler(private val viewModel: PaymentMethodsViewModel) : (Boolean) -> Single<Option<Cart>> {
    override fun invoke(needsRefresh: Boolean): Single<Option<Cart>> {
        return viewModel.accountRepository.fetchCart()
    }
}
