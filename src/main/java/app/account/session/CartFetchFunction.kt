/*
 * Binds a CartSessionHolder, so a call with a token fetches the "current" cart as a Single of the
 * raw ApiResponse.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import io.reactivex.Single
import app.network.ApiResponse

class CartFetchFunction(
    val remoteService: CartSessionHolder) : (String) -> Single<ApiResponse<CartResponse, CartErrorResponse>> {

    override fun invoke(token: String): Single<ApiResponse<CartResponse, CartErrorResponse>> {
        // The fetch Single and the holder's scheduler are passed together to k_2.A, and its result
        // is returned as is.
        return androidx.appcompat.widget.k_2.A(
            remoteService.store.api
                .fetchCurrentCartSingle(
                    token,
                    "current"),
            remoteService.scheduler)
    }
}
