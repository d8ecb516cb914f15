/*
 * Sends a place-order call for one cart using the given token, and returns the Rx Single of the
 * API response.
 */
package app.shop

import app.config.ConfigKey
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.PlaceOrderRequest
import com.allelin.shoppersdrugmart.shop.model.network.PlaceOrderResponse
import io.reactivex.Single

/**
 * The saved-card flag and the promo code go into the request body. An empty promo code is sent as
 * null, so "" and null behave the same.
 */
class PlaceOrderSender(
    val repository: ShopRepository, private val isVariantQualification: Boolean,
    private val cartId: String, private val promoCode: String?,
    private val useSavedPaymentCard: Boolean
) : Function1<String, Single<ApiResponse<PlaceOrderResponse, CartErrorResponse>>> {
    /**
     * The session id from preferences is passed only under variant qualification, with "NA" when
     * none is stored; otherwise null is passed.
     */
    override fun invoke(token: String) =
        repository.shopService.api.placeOrder(
            token,
            if (isVariantQualification)
                repository.preferenceStore.sharedPreferences.getString(ConfigKey.SESSION_ID, "NA") ?: "NA"
            else null,
            PlaceOrderRequest(
                cartId,
                useSavedPaymentCard,
                if (promoCode.isNullOrEmpty()) null else promoCode
            )
        )
}
