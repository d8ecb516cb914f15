package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody
import app.di5.Option
import cart.response.Cart2
import io.reactivex.Single

/**
 * Loads the cart again once a code is removed.
 */
internal class ReloadCartAfterRemove(private val owner: PromoCodeViewModel) : (ApiResponse<ResponseBody, CartErrorResponse>) -> Single<Option<Cart2>> {
    override fun invoke(p1: ApiResponse<ResponseBody, CartErrorResponse>): Single<Option<Cart2>> = owner.repository.fetchCart()
}
