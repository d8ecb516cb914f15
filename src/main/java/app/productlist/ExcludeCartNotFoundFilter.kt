package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object ExcludeCartNotFoundFilter : Function1<CartErrorResponse, Boolean> {
    /**
     * Keeps every cart error except the cart-not-found one.
     */
    override fun invoke(cartErrorResponse: CartErrorResponse): Boolean {
        return !cartErrorResponse.isCartNotFoundError()
    }
}
