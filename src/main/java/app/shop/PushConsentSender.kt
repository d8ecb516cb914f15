package app.shop

import app.utils.Pair2
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationsRequest

/**
 * Unpacks the token and request built by PushConsentRequestBuilder, and sends them for "current".
 */
class PushConsentSender(private val repository: ShopRepository) :
    Function1<Pair2<String, ConsentToPushNotificationsRequest>, Any> {
    override fun invoke(pair: Pair2<String, ConsentToPushNotificationsRequest>): Any =
        repository.shopService.api.setPushConsent(pair.first, "current", pair.second)
}
