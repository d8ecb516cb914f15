/*
 * Sends the consent request taken from a token-and-request pair to the consent API, with "current"
 * as the fixed second argument.
 */
package app.shop

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationsRequest
import io.reactivex.Single

class PushConsentSender(private val repository: ShopRepository) :
    Function1<Pair<String, ConsentToPushNotificationsRequest>, Single<ApiResponse<EmptyResponse, EmptyResponse>>> {
    /**
     * The pair's first item is the auth token and its second is the body, the order in which
     * PushConsentRequestBuilder builds it.
     */
    override fun invoke(pair: Pair<String, ConsentToPushNotificationsRequest>): Single<ApiResponse<EmptyResponse, EmptyResponse>> =
        repository.shopService.api.updateConsentManagement(pair.first, "current", pair.second)
}
