package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyRequest
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import io.reactivex.Single
import app.network.ApiResponse

/**
 * Fetches the "current" cart for the given token, sending a fresh EmptyRequest as the body on each
 * call.
 */
class LoadCartWithEmptyRequest(val remoteService: CartSessionHolder) : (String) -> Single<ApiResponse<CartResponse, CartErrorResponse>> {
    override fun invoke(token: String): Single<ApiResponse<CartResponse, CartErrorResponse>> {
        val emptyRequest = EmptyRequest()
        return remoteService.store.api.fetchCurrentCart(
            token,
            "current",
            emptyRequest)
    }
}
