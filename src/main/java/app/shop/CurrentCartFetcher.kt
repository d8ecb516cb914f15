/*
 * Requests the delivery modes of the current cart for an auth token, passing "current" for both
 * the cart and save-time arguments.
 */
package app.shop

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.DeliveryModesApiResponse
import io.reactivex.Single

class CurrentCartFetcher(private val repo: ShopRepository) : Function1<String, Single<ApiResponse<DeliveryModesApiResponse, BeautyErrorResponse>>> {

    override fun invoke(auth: String): Single<ApiResponse<DeliveryModesApiResponse, BeautyErrorResponse>> {
        val CART_ID = "current"
        val SAVE_TIME = "current"
        // Argument order is auth, save time, then cart id.
        return repo.shopService.api.getDeliveryModes(auth, SAVE_TIME, CART_ID)
    }
}
