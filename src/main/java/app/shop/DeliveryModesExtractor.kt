/*
 * Pulls the delivery-mode list out of a successful delivery-modes response; any other response,
 * including errors, yields an empty list.
 */
package app.shop

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.DeliveryModesApiResponse

object DeliveryModesExtractor : Function1<ApiResponse<DeliveryModesApiResponse, *>, List<Any>> {

    override fun invoke(response: ApiResponse<DeliveryModesApiResponse, *>): List<Any> =
        if (response is ApiResponse.Success) {
            response.requireBody().deliveryModes
        } else {
            emptyList()
        }
}
