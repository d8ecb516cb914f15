/*
 * Builds an add-card request from an HppResult and a member id, then returns the observable that
 * billingRepository gives for it. The card token, expiry and card digits come from the HppResult.
 * The billing address comes from the parent DrxBillingViewModel's billingInfo, with the country
 * fixed to CA and the province sent as its ISO code, so billingInfo must be filled in before the
 * flow runs.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.BillingAddressRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CardDetailsRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CustomerAddCardRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PaymentExpiryRequest
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import io.reactivex.Observable

internal class AddCardFlow(
    private val parent: DrxBillingViewModel,
) : ((Pair<HppResult, String>) -> Observable<HPPCardDetails>) {
    override fun invoke(tuple: Pair<HppResult, String>): Observable<HPPCardDetails> {

        // The pair holds the HppResult first and the member id second; the member id is sent as
        // userId on the request.
        val hppResult = tuple.first
        val memberId = tuple.second
        // billingRepository and billingInfo are read from parent at each call, so the request uses
        // whatever billingInfo holds when invoke runs, not when the flow was created.
        with (parent) {
            return billingRepository.addCardObservable(
                CustomerAddCardRequest(
                    billingAddress = BillingAddressRequest(
                        addressLine1 = billingInfo.address,
                        addressLine2 = billingInfo.apartment,
                        city = billingInfo.city,
                        country = "CA",
                        firstName = billingInfo.firstName,
                        lastName = billingInfo.lastName,
                        postalCode = billingInfo.postalCode,
                        province = billingInfo.province.isoCode
                    ),
                    paymentExpiry = PaymentExpiryRequest(
                        expiryMonth = hppResult.expiryMonth,
                        expiryYear = hppResult.expiryYear
                    ),
                    operation = "add",
                    token = hppResult.token,
                    cardDetails = CardDetailsRequest(
                        cardType = hppResult.cardType.orEmpty(),
                        first6 = hppResult.first6,
                        last4 = hppResult.last4
                    ),
                    userId = memberId
                )
            )
        }
    }
}
