/*
 * Ignores the incoming API response and reloads the cart state, so every response, success or
 * failure, triggers a refresh.
 */
package app.productlist

import app.network.ApiResponse
import app.di5.Option
import cart.response.Cart2
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.Single

internal class RepoRefreshMapper(private val repository: AuthenticatedRepo) : (ApiResponse<*, *>) -> Single<Option<Cart2>> {
    /**
     * Passes false for the cart page flag.
     */
    override fun invoke(it: ApiResponse<*, *>) = repository.fetchCartState(cartPageFlag = false)
}
