/*
 * Sets the delivery mode of the "current" cart to the bound deliveryModeId using the given auth
 * token; the Single is returned as is, with no scheduling or error mapping here.
 */
package app.shop

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import io.reactivex.Single

class DeliveryModeUpdater(private val repo: ShopRepository, private val deliveryModeId: String) : Function1<String, Single<ApiResponse<EmptyResponse, BeautyErrorResponse>>> {

    override fun invoke(auth: String): Single<ApiResponse<EmptyResponse, BeautyErrorResponse>> {
        return repo.shopService.api.updateDeliveryMode(auth, "current", deliveryModeId)
    }
}
