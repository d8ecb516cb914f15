package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyRequest
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import io.reactivex.Single
import app.network.ApiResponse

class EmptyRequestFetchFunction(
    val remoteService: CartSessionHolder) : (String) -> Single<ApiResponse<CartResponse, CartErrorResponse>> {

    /**
     * Asks for the cart summary instead of the cart, and sends a fresh EmptyRequest body on each
     * call.
     */
    override fun invoke(token: String): Single<ApiResponse<CartResponse, CartErrorResponse>> {
        val emptyRequest = EmptyRequest()
        return remoteService.store.api.fetchCurrentCartSummary(
            token,
            "current",
            emptyRequest)
    }
}
