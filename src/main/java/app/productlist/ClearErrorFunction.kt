/*
 * Takes a cart error response, ignores its contents and saves an empty string as the cart id in
 * the repository.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

private class ClearErrorFunction(private val repository: AuthenticatedRepo) : Function1<CartErrorResponse, Unit> {
    override fun invoke(p1: CartErrorResponse) {
        repository.saveCartId("")
    }
}
