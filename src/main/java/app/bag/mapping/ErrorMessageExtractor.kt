/*
 * Maps a cart error response to its text through errorMessage().
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object ErrorMessageExtractor : Function1<CartErrorResponse, String> {
    override fun invoke(value: CartErrorResponse): String {
        return value.errorMessage()
    }
}
