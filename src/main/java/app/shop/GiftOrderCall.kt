/*
 * Sends the bound gift-order request for the given token through updateGiftOrder, passing
 * "current" for both trailing arguments; the success or BeautyErrorResponse error comes back
 * inside ApiResponse, unmapped.
 */
package app.shop

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.GiftOrderRequest
import com.allelin.shoppersdrugmart.shop.model.network.GiftOrderResponse
import io.reactivex.Single

class GiftOrderCall(
    private val repo: ShopRepository,
    private val request: GiftOrderRequest) : Function1<String, Single<ApiResponse<GiftOrderResponse, BeautyErrorResponse>>> {

    override fun invoke(token: String): Single<ApiResponse<GiftOrderResponse, BeautyErrorResponse>> {
        return repo.shopService.api.updateGiftOrder(
            token,
            request,
            "current",
            "current"
        )
    }
}
