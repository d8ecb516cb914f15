/*
 * Builds a fixed push-notification consent request and pairs it with the auth token. The pair
 * matches the input that PushConsentSender takes, so the token and body travel through the chain
 * as one value.
 */
package app.shop

import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationCustomPayload
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationCustomPayloadConsentType
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationPurpose
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationPurposeStatus
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationPurposeUse
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationPurposeUseOptions
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationsRequest

object PushConsentRequestBuilder : Function1<String, Pair<String, ConsentToPushNotificationsRequest>> {
    /**
     * The token is neither read nor checked, only carried along, so every call builds the same
     * consent content whatever the token is.
     */
    override fun invoke(authToken: String): Pair<String, ConsentToPushNotificationsRequest> {
        // The request confirms one purpose with a single data-use entry covering notifications and
        // products-and-services, and the custom payload marks the consent as express.
        return Pair(
            authToken,
            ConsentToPushNotificationsRequest(
                listOf(
                    ConsentToPushNotificationPurpose(
                        name = "MOBILEPUSHNOTIFICATIONS",
                        purposeUse = listOf(
                            ConsentToPushNotificationPurposeUse(
                                reason = "Data Use",
                                options = listOf(
                                    ConsentToPushNotificationPurposeUseOptions.NOTIFICATIONS,
                                    ConsentToPushNotificationPurposeUseOptions.PRODUCT_AND_SERVICES
                                )
                            )
                        ),
                        status = ConsentToPushNotificationPurposeStatus.CONFIRMED
                    )
                ),
                customPayload = ConsentToPushNotificationCustomPayload(consentType = ConsentToPushNotificationCustomPayloadConsentType.EXPRESS)
            )
        )
    }
}
