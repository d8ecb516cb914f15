/*
 * Places a Google Pay order with the given token and request, and sends the stored session id only
 * when variant qualification is on.
 */
package app.shop

import app.config.ConfigKey
import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest

class GooglePayOrderPlacer(
    val repository: ShopRepository, val isVariantQualification: Boolean, val requestData:
    GooglePayPlaceOrderRequest
) : Function1<String, Any> {
    /**
     * Without a stored session id the string "NA" is sent; with qualification off, null is sent.
     */
    override fun invoke(token: String) =
        repository.shopService.api.placeGooglePayOrder(
            token,
            if (isVariantQualification)
                repository.preferenceStore.sharedPreferences.getString(ConfigKey.SESSION_ID, "NA") ?: "NA"
            else null,
            requestData
        )
}
