package app.shop

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.GiftOrderRequest
import io.reactivex.Single

class GiftOrderCall(
    private val repo: ShopRepository,
    private val request: GiftOrderRequest) : Function1<String, Single<ApiResponse<Any?, Any?>>> {

    override fun invoke(token: String): Single<ApiResponse<Any?, Any?>> {
        // Sends the gift order for the token's session; both trailing path values are the literal
        // "current".
        return repo.shopService.api.updateGiftOrder(
            token,
            request,
            "current",
            "current"
        )
    }
}
