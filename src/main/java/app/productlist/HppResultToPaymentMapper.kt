/*
 * Builds a request to add a credit card from an HppResult. It combines the card and verification
 * fields of the result with the billing address held by the view model. The address region is sent
 * as its ISO code with a display name.
 */
package app.productlist

import app.interop.regionDisplayName
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.model.network.AddGlobalPaymentAddressRequest
import com.allelin.shoppersdrugmart.shop.model.network.AddGlobalPaymentDetailsRequest
import com.allelin.shoppersdrugmart.shop.model.network.CountryPaymentRequest
import com.allelin.shoppersdrugmart.shop.model.network.GlobalPaymentVerificationData
import com.allelin.shoppersdrugmart.shop.model.network.GlobalRegionPaymentRequest

internal class HppResultToPaymentMapper(
    private val viewModel: HppPaymentViewModel
) : (HppResult) -> AddGlobalPaymentDetailsRequest {
    override fun invoke(result: HppResult): AddGlobalPaymentDetailsRequest {
        // Card numbers starting with 34 or 37 are American Express cards.
        val isAmex = result.first6.startsWith("34") || result.first6.startsWith("37")
        // A missing cardholder name is sent as an empty string rather than null.
        val name = result.cardHolderName ?: ""
        // The address is read on each call, so the request uses whatever billing address the view
        // model holds when the result arrives.
        val address: BeautyShippingAddress = viewModel.billingAddress
        // The address is never marked as default, and its country is always Canada whatever region
        // it carries.
        val addressRequest = AddGlobalPaymentAddressRequest(
            country = CountryPaymentRequest(isocode = "CA", name = "Canada"),
            defaultAddress = false,
            firstName = address.firstName,
            lastName = address.lastName,
            line1 = address.line1,
            line2 = address.line2,
            postalCode = address.postalCode,
            region = GlobalRegionPaymentRequest(
                isocode = address.region.isoCode,
                name = regionDisplayName(address.region)
            ),
            town = address.town
        )
        // Amex detection overrides the reported card type, so a first6 beginning with 37 gives
        // "amex" whatever type the result reports; for other cards a null type becomes an empty
        // string.
        val cardType = if (isAmex) "amex" else result.cardType ?: ""
        // Pads the month to two digits, so 3 becomes "03" and 12 stays "12", while the year is
        // sent unpadded.
        val expiryMonth = String.format("%02d", result.expiryMonth)
        val expiryYear = result.expiryYear.toString()

        // The card is not made the default payment and is not saved; it is no digital wallet's.
        return AddGlobalPaymentDetailsRequest(
            name,
            addressRequest,
            false,
            saved = false,
            cardType = cardType,
            numberLength = result.cardLength,
            paymentMethod = "CREDIT_CARD",
            first6Digits = result.first6,
            last4Digits = result.last4,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            paymentProvider = result.platform,
            verificationData = result.verificationData.let { data ->
                GlobalPaymentVerificationData(
                    addressLine1Check = data.addressLine1Check,
                    addressPostalCodeCheck = data.addressPostalCodeCheck,
                    cvnCheck = data.cvnCheck,
                    fraudFilterResults = data.fraudFilterResults
                )
            },
            verificationResult = result.verificationResult,
            paymentMethodAdditionAuthStatus = result.resultCode.toString(),
            paymentMethodAdditionAuthReason = result.reason,
            transientToken = result.token,
            isDigitalPayment = false
        )
    }
}
