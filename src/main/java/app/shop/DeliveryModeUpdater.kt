package app.shop

import app.network.ApiResponse
import io.reactivex.Single

class DeliveryModeUpdater(private val repo: ShopRepository, private val deliveryModeId: String) : Function1<String, Single<ApiResponse<Unit, Unit?>>> {

    override fun invoke(auth: String): Single<ApiResponse<Unit, Unit?>> {
        // Applies the chosen delivery mode to the cart addressed as "current".
        return repo.shopService.api.updateDeliveryMode(auth, "current", deliveryModeId)
    }
}
