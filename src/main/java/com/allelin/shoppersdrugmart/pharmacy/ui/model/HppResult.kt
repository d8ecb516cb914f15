/*
 * Holds the outcome of a hosted payment page card entry: masked card details, a token, a result
 * code, verification checks and an optional billing address.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

data class HppResult(
    val cardHolderName: String?,
    val cardLength: Int,
    val cardType: String?,
    val expiryMonth: Int,
    val expiryYear: Int,
    val first6: String,
    val last4: String,
    val platform: String,
    val reason: String,
    val resultCode: PaymentResultCode,
    val token: String,
    val verificationData: HppVerificationData,
    val verificationResult: Boolean,
    val walletType: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressCity: String?,
    val addressProvince: String?,
    val addressCountry: String?,
    val addressPostalCode: String?
) {

    /**
     * Constant names are lowercase, so any name-based lookup must use these exact spellings.
     */
    enum class PaymentResultCode {
        authorized,
        declined,
        pending,
        error
    }

}
